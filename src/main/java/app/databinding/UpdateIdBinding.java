/*
 * Binds a text input screen with a top bar include, titles, an input layout with its edit text, a
 * next button and a link-style text view. The include table places the top bar's binding at slot
 * 1, and viewsWithIds places the other views at slots 2 to 9, which makes 10 slots with the root.
 * The constructor forwards them and keeps the root, then registers toolbarInclude as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each cover this binding
 * and the top bar together. A change reported by the top bar sets bit 0x1 of mDirtyFlags through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;

public class UpdateIdBinding extends TextInputScreenBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized to 10, the same count passed to mapBindings.
        includes = new IncludedLayouts(10);
        // Under the root, the top_bar_layout_pinkbg include is bound into slot 1.
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        // Views start at slot 2 since 0 is the root and 1 the include.
        viewsWithIds.put(R.id.titleView, 2);
        viewsWithIds.put(R.id.subtTitleView, 3);
        viewsWithIds.put(R.id.accountInputLayout, 4);
        // refNumber in slot 5 is the edit text inside the input layout at slot 4.
        viewsWithIds.put(R.id.refNumber, 5);
        viewsWithIds.put(R.id.descriptionView, 6);
        viewsWithIds.put(R.id.nextButton, 7);
        viewsWithIds.put(R.id.tvNotUpdatedID, 8);
        viewsWithIds.put(R.id.updateIDLink, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public UpdateIdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public UpdateIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the top bar at local id 0. Arguments follow the base
        // parameter order: the input layout from slot 4 first, the edit text from slot 5 fourth,
        // and the top bar binding from slot 1 seventh.
        super(bindingComponent, root, 1
            , (MaterialTextInputLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (DuButton) bindings[7]
            , (TextInputEditText) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TopBarBinding) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        // Links toolbarInclude to this binding so its rebind requests go through here.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; toolbarInclude is invalidated next so its own
                // bindings rerun too.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is still pending if the included top bar is, even when these flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same lifecycle owner as this screen.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included top bar.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludedChanged(TopBarBinding includedInto, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for all properties of the top bar; it sets 0x1 and returns true so
            // a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock clears the flags before the include runs, so a change raised during that
            // run is not erased.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the top bar inside this binding's rebind.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
