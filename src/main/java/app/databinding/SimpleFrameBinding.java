/*
 * Binds a layout that is only a frame-layout root, with no tagged children, includes, variables or
 * observed fields. mapBindings fills a one-slot array with that root, which the constructor passes
 * to the parent as container. The dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends ContainerBinding2 {
    /**
     * Both tables are null: there are no includes and no ids to map, because the only bound view
     * is the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, holding only the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[0]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root.
        this.container.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and schedules the first executeBindings.
        invalidateAll();
    }
}
