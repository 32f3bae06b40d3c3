/*
 * Binds the views of an old-price row (its root layout, a title text and a divider) to the fields
 * of ItemRowBinding and does no data binding beyond that. The constructor maps the tree with
 * mapBindings, hands the views to the parent by slot, tags the root and requests a rebind.
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/old_price: maps its views onto ItemRowBinding.
 */
public class ItemOriginalValueBindingImpl extends ItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two ids are registered; the root needs no id because mapBindings always puts it at
        // slot 0.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    /**
     * All bits are set until invalidateAll narrows them to 1 and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemOriginalValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title text and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOriginalValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other rows, the root itself (slot 0) is passed to the parent as a
        // ConstraintLayout field, so the layout's root must stay a ConstraintLayout or this cast
        // fails.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Requests the first pass; because it writes nothing, the pass only resets
        // hasPendingBindings to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
