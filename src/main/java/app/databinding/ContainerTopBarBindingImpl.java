/*
 * Binds a layout that has no variables and no views looked up by id. The view tree is mapped only
 * to find the root and clear its tag. After that, a single dirty bit drives the usual
 * ViewDataBinding rebind cycle without touching any view: invalidateAll sets the bit and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityRouterPlacementBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/activity_router_placement: maps its views onto ActivityRouterPlacementBinding.
 */
public class ContainerTopBarBindingImpl extends ActivityRouterPlacementBinding {

    /**
     * The value is null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The map stays empty, so mapBindings fills only slot 0, with the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * It starts with all bits set, then the constructor's invalidateAll narrows it to 1; only bit
     * 0 is ever used.
     */
    private long mDirtyFlags = -1L;

    public ContainerTopBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The value 1 is the size of the array mapBindings returns, which has room for the root
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because nothing here is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty in the constructor schedules the first, empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The writes to mDirtyFlags are done under a lock on this binding, which
            // hasPendingBindings and executeBindings share.
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole bind pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
