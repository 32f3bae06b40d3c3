/*
 * Concrete binding for item_family_account_multi_selection, with no variables, observables or
 * includes. Its constructor maps six id-tagged views plus the root into a seven-slot array, passes
 * them to the parent in parameter order and marks itself dirty. executeBindings only clears that
 * mark. The three-member layout binding creates three of these and drives each one through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ItemFamilyAccountMultiSelectionBindingImpl extends ItemFamilyAccountMultiSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the parent's parameter order, so the constructor's casts must
        // follow this table. For example, the ring image is slot 1 but the fifth parameter, and
        // the name text is slot 6 but the second parameter.
        sViewsWithIds.put(R.id.account_holder_selected_ring_image_view, 1);
        sViewsWithIds.put(R.id.account_holder_image_view, 2);
        sViewsWithIds.put(R.id.rippleAnimationBG, 3);
        sViewsWithIds.put(R.id.account_holder_selected_check_view, 4);
        sViewsWithIds.put(R.id.account_holder_number_text_view, 5);
        sViewsWithIds.put(R.id.account_holder_name_text_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFamilyAccountMultiSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFamilyAccountMultiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered. The casts reorder the slots as 2, 6, 5, 4,
        // 1, 3 to fit the parent's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (splash.duapp.lanmetec.customviews.multiaccountselectionview.RippleBackground) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 belongs to no field. Setting it only makes
                // hasPendingBindings return true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
