/*
 * Binds a list item made of a ConstraintLayout root, a text view for filterName and a check box
 * for filterCheckBox, all stored in FilterItemTvPackagesBinding fields. No variables are accepted
 * and executeBindings only clears the dirty flags, so the binding itself never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class FilterItemBinding extends FilterItemTvPackagesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * filterName gets slot 1 and filterCheckBox slot 2; the root is slot 0, giving the 3 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterName, 1);
        sViewsWithIds.put(R.id.filterCheckBox, 2);
    }

    public long mDirtyFlags;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // The argument order differs from the slot order: the check box (slot 2) comes first, then
        // the root (slot 0), then the name (slot 1).
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindingLocals[2], (ConstraintLayout) bindingLocals[0], (AppCompatTextView) bindingLocals[1]);
        this.mDirtyFlags = -1;
        // The root has no field in this class; it is reached through the inherited rootLayout,
        // whose mapping tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value ignored.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
