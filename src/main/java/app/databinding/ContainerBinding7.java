/*
 * Binds a layout rooted in a ConstraintLayout whose only other mapped view is a FrameLayout with
 * the id container, looked up from org.xms.R rather than the app's R class. It takes no variables:
 * the dirty flags go from 1 after invalidateAll to 0 after executeBindings, and nothing is written
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

public class ContainerBinding7 extends FrameContainerBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags;

    public ContainerBinding7(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the container at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContainerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0, (FrameLayout) bindingLocals[1]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindingLocals[0];
        this.mRootLayout.setTag(null);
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
        // Reports every variable id as handled without storing the value.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
