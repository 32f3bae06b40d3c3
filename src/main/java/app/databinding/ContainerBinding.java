/*
 * Binds a layout with a ConstraintLayout root in slot 0 holding a FrameLayout with id container in
 * slot 1, passing the frame to the base class and keeping the root as its own field. It has no
 * variables and observes no fields, so one dirty bit, set by invalidateAll and cleared by
 * executeBindings, is its whole rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

public class ContainerBinding extends SingleFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the container frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        // initialize components
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // No variable is stored; any id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no view values to update.
            mDirtyFlags = 0;
        }
    }
}
