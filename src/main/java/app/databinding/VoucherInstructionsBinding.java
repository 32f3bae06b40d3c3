/*
 * Binds the voucher instructions screen and its included top bar. mapBindings fills eleven slots:
 * the root in slot 0, the top bar include in slot 1 and the listed ids in slots 2 to 10. The
 * include is the only observed field, and its whole-binding changes set bit 0x1L. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings pass on to itemModel, so a refresh of
 * this layout also refreshes the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class VoucherInstructionsBinding extends ScrollListBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The top bar is included inside the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.topConstraint, 3);
        sViewsWithIds.put(R.id.logo_view, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.tvVoucherLabel, 6);
        sViewsWithIds.put(R.id.rvVouchers, 7);
        sViewsWithIds.put(R.id.btnBeinRedeem, 8);
        sViewsWithIds.put(R.id.tvInstructionLabel, 9);
        sViewsWithIds.put(R.id.rvInstructions, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VoucherInstructionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the include and nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VoucherInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; local field 0 is the top bar handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (TopBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Sends the included binding's rebind requests through this binding.
        setContainedBinding(this.itemModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit; 0x1L belongs to the top bar include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the top bar.
        itemModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id returns false and marks nothing
                // dirty.
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        this.itemModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
        // The only real work of the pass is the included top bar's pending bindings.
        executeBindingsOn(itemModel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
