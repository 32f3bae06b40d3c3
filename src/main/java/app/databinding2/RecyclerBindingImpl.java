/*
 * Binding for a layout whose root view is itself a RecyclerView. There are no includes and no id
 * map, so mapBindings fills one slot, the root, which becomes the superclass's recyclerView field.
 * It has no variables or expressions. Its only state is a one-bit dirty mask, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;

public class RecyclerBindingImpl extends RecyclerBinding  {

    public long mDirtyFlags = -1L;


    public RecyclerBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,1, sIncludes,sViewsWithIds));
    }
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * The id map is null, so the root is the only view mapped.
     */
    public static final SparseIntArray sViewsWithIds =null;


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(  int variableId,   Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }
    @Override
    public boolean onFieldChange(  int localFieldId,   Object object,   int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    public RecyclerBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root,   Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.recyclerview.widget.RecyclerView) bindings[0]
            );

        // Clears the root's mapping tag, then tags the root with this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
