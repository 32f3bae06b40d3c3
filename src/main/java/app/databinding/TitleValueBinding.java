/*
 * Binds a two-text row, a title and a value, under a constraint layout root. Both texts are found
 * by ID and passed, together with the root, to the parent. The class has no variables, expressions
 * or observed fields, so its methods only keep the dirty flag that the base class relies on.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

/**
 * This class declares no root field. The root (slot 0) goes to the parent constructor, and
 * its rootLayout field holds it.
 */
public class TitleValueBinding extends NameValueSummaryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 hold the title and the value. With the root at 0, mapBindings needs three
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleValueBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleValueBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is passed as the first view argument, so the root is both the bound root and a
        // view field of the parent.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // initialize
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag, set for a full invalidation.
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
        // Any ID reports success; nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update; clearing the flag is the entire bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
