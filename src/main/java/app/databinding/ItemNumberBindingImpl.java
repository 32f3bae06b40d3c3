/*
 * Connects the views of a preferred-number row (top and bottom dividers, left and right icons and
 * a label) to the fields of QuaviRaItemBinding. The constructor maps the inflated tree once with
 * mapBindings, passes the views to the parent by slot, tags the root and marks the binding dirty.
 * No variable or observed field exists, so executeBindings writes no view and only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/preferred_number_item: maps its views onto QuaviRaItemBinding.
 */
public class ItemNumberBindingImpl extends QuaviRaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bottom divider takes slot 1 and the top divider slot 2; the parent constructor
        // receives them in that order, so swapping these entries would swap the two dividers.
        sViewsWithIds.put(R.id.bottomDivider, 1);
        sViewsWithIds.put(R.id.topDivider, 2);
        sViewsWithIds.put(R.id.leftIcon, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.labelText, 5);
    }

    /**
     * Begins as all bits set, so the binding reports pending work until the first binding pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 for the root and slots 1 to 5 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Must come after the parent has stored the views, because it schedules a binding pass on
        // this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the single all-dirty bit under the lock that hasPendingBindings also takes.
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
        // Every id is refused; the row exposes no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags, since there is nothing to copy into the views.
            mDirtyFlags = 0;
        }
    }
}
