package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

/**
 * Gives PlaceholderFrameBinding its one FrameLayout, found by the container id, inside a
 * ConstraintLayout root. The two-slot array from mapBindings supplies the frame at index 1 and the
 * root at index 0; after construction a bind pass is requested that only clears the dirty flag,
 * since no variables or observed fields are bound.
 */
public class ContainerFrameBinding2 extends PlaceholderFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id must resolve to the FrameLayout, or the cast in the constructor throws
        // ClassCastException.
        sViewsWithIds.put(R.id.container, 1);
    }

    // views
    public final ConstraintLayout rootLayout;

    // fields
    public long mDirtyFlags = -1L;

    public ContainerFrameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers the root and the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    public ContainerFrameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag leaves it free for setRootTag to record this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
