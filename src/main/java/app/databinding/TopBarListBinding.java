/*
 * Binds a LinearLayout that includes top_bar_layout_pinkbg above a RecyclerView. mapBindings fills
 * a 3-slot array. The list (slot 2) and the top bar binding (slot 1) go to RecyclerHeaderBinding,
 * and the root (slot 0) stays here. No variables are bound, so rebinding clears the mask and runs
 * the contained binding includedHeader. Bit 0x1 marks a change on local field 0, and bit 0x2 a
 * full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class TopBarListBinding extends app.databinding.RecyclerHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes top_bar_layout_pinkbg, whose binding is stored at index 1.
        // The list is found by id at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcvItems, 2);
    }


    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding is pending until the constructor's invalidateAll sets the mask
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    public TopBarListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is one more than the highest slot used, 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TopBarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.databinding.TopBarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers includedHeader as a child, so it takes part in invalidation, pending checks
        // and execution.
        setContainedBinding(this.includedHeader);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, because the full rebind covers it.
            mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so its views refresh in the same scheduled pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding pending even when its own mask is 0.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onTopBarChange((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopBarChange(app.databinding.TopBarBinding TopBar, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner so both observe the same lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared and the child executed. This binding writes no view values
            // itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }

}
