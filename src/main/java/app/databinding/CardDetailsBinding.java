/*
 * Binds a card-details form with two included layouts, a top bar and a card front, and tracks both
 * as observed local fields. mapBindings fills twelve slots from the include table and the id
 * table. The constructor casts them into the base fields, makes both includes children, clears
 * lookup tags and schedules the first pass. In mDirtyFlags, bit 0x1 marks a top-bar change, 0x2 a
 * card-front change and 0x4 a full refresh. executeBindings clears them and runs each include's
 * own pass, and invalidation, pending checks and the lifecycle owner are passed down to both
 * includes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CardDetailsBinding extends LoginFormBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Include set 0 places top_bar_layout_pinkbg under the root, with its binding in slot 2.
        // Set 1 places card_compound_view_front under slot 1, with its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(1, new String[]{"card_compound_view_front"}, new int[]{3}, new int[]{R.layout.card_compound_view_front});
        // Ids fill slots 4 to 11. Slot 1, the FrameLayout holding the card include, has no entry
        // here and is matched by mapBindings through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootCl, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.first4Layout, 7);
        sViewsWithIds.put(R.id.first4, 8);
        sViewsWithIds.put(R.id.last4Layout, 9);
        sViewsWithIds.put(R.id.last4, 10);
        sViewsWithIds.put(R.id.btnProceed, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[11]
                , (app.databinding.CardCompoundViewFrontBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (app.databinding.TopBarBinding) bindings[2]
        );
        setContainedBinding(this.panel);
        // The container carried a lookup tag for mapBindings, and it is dropped the same way as
        // the root's.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after both setContainedBinding calls, so the first pass reaches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two per-include bits as the full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // Each include keeps its own flags, so a full refresh must invalidate both.
        panel.invalidateAll();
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
        // Pending work in either include makes this binding pending.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the includes run, so a change reported during their
            // passes stays marked.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        // Same order as invalidateAll: toolbar first, then panel.
        ViewDataBinding.executeBindingsOn(panel);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        panel.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onTopBarChanged(app.databinding.TopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 from the top bar sets bit 0x1; any other id is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onCardFrontChanged(app.databinding.CardCompoundViewFrontBinding CardFront, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The card front follows the same rule, using bit 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the constructor's observed fields: 0 is the top bar and 1
        // is the card front. Each object is cast to the matching binding type.
        switch (localFieldId) {
            case 0:
                return onTopBarChanged((app.databinding.TopBarBinding) object, fieldId);
            case 1:
                return onCardFrontChanged((app.databinding.CardCompoundViewFrontBinding) object, fieldId);
        }
        return false;
    }
}
