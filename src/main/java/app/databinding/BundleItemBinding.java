/*
 * Binds a layout with a single text item. mapBindings yields two slots: the root ConstraintLayout
 * at 0 and tvBundleItem at 1, which goes to the DataVoiceBundleBinding constructor. With no
 * variables, the dirty flag only marks the pending first pass, which invalidateAll schedules at
 * the end of construction and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleItemBinding extends DataVoiceBundleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBundleItem, 1);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BundleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 must be one more than the highest slot in sViewsWithIds, or mapBindings has
        // no room for tvBundleItem.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludes, sViewsWithIds));
    }

    public BundleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings is scheduled rather than
        // run now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
