/*
 * Binds a banner item layout of an icon, a heading and a description to typed fields of its base
 * class, with no binding expressions. mapBindings fills a four-slot array through sViewsWithIds,
 * and the array constructor casts slots 3, 2 and 1 into the base constructor. Slot 0, the root
 * ConstraintLayout, is kept in this class's own field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CreateFamilyBannerItemLayoutBinding extends FamilyBannerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0; it has no id entry in sViewsWithIds.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.banner_icon, 1);
        sViewsWithIds.put(R.id.banner_headding, 2);
        sViewsWithIds.put(R.id.banner_desc, 3);
    }

    public CreateFamilyBannerItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CreateFamilyBannerItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is description (slot 3), heading (slot 2), icon (slot 1), matching the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and the binding is then stored on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a pass is pending until executeBindings sets it to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
            // Any variable id is reported as set; nothing is kept.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the base constructor gets a count of 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
