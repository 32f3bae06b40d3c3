/*
 * Connects a subscription information screen to the fields of ContactListBinding. The screen has
 * an image, info text, title, subtitle, a things-to-know title and list, and a bottom bar with a
 * terms switch, a terms text and a subscribe button. Two included layouts become child bindings: a
 * pink top bar (TopBarBinding) and an edit-text title block (TextInputBinding). Both children are
 * registered, invalidated, queried for pending work, given the lifecycle owner and executed with
 * this binding. The dirty flags give the top bar bit 0x1 and the input block bit 0x2, and
 * invalidateAll writes 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ThingsToKnowBindingImpl extends ContactListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView01;
    public long mDirtyFlags = -1L;

    static {
        // Two includes: the top bar is declared on the root (slot 0) and placed in slot 2, and the
        // edit-text block is declared on the inner layout (slot 1) and placed in slot 3. The
        // eleven plain views fill slots 4 to 14, giving 15 slots.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(1, new String[]{"generic_edittext_title"}, new int[]{3}, new int[]{R.layout.generic_edittext_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.image, 4);
        sViewsWithIds.put(R.id.tvInfoGrey, 5);
        sViewsWithIds.put(org.xms.R.id.title, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.llThingTk, 8);
        sViewsWithIds.put(R.id.KnowTitle, 9);
        sViewsWithIds.put(R.id.rvThingsToKnow, 10);
        sViewsWithIds.put(R.id.clBottombtn, 11);
        sViewsWithIds.put(R.id.swtchTerms, 12);
        sViewsWithIds.put(R.id.terms, 13);
        sViewsWithIds.put(R.id.btnSubscribe, 14);
    }

    public ThingsToKnowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ThingsToKnowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: slot 0 for the top bar and slot 1 for the
        // input block, matching the cases in onFieldChange. The casts follow the parent
        // constructor's parameter order, and each must match the layout's view type.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[9]
                , (DuButton) bindings[14]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[4]
                , (TextInputBinding) bindings[3]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (SwitchCompat) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (TopBarBinding) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
        );
        // Registers the input block as a child. Together with the toolbar registration below, this
        // must happen before invalidateAll, which calls invalidateAll on both children, so both
        // includes must exist in the layout.
        setContainedBinding(this.inputBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ConstraintLayout) bindings[1];
        this.mboundView01.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x4, above the two child bits, and overwrites any bits already set; any
            // nonzero value reads as pending.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Each child is checked in turn, and any pending work in either makes the whole binding
        // pending.
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the child. For example, fieldId 0 from the top bar makes flags
        // 0 into 1, and a later fieldId 0 from the input block makes them 3. Until executeBindings
        // clears them, hasPendingBindings returns true.
        switch (localFieldId) {
            case 0:
                return onChangeTopBarViewModel((TopBarBinding) object, fieldId);
            case 1:
                return onChangeGenericEditTextViewModel((TextInputBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBarViewModel(TopBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGenericEditTextViewModel(TextInputBinding inputBinding, int fieldId) {
        // Mirrors the top bar handler but sets bit 0x2. Only fieldId 0 is handled, and returning
        // true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The top bar runs first, then the input block, both after this binding's flags are reset
        // to 0.
        executeBindingsOn(toolbar);
        executeBindingsOn(inputBinding);
    }
}
