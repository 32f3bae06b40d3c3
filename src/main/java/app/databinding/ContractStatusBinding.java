/*
 * Binds a layout of four status labels (subscribed, expired, in progress, suspended) inside a
 * ConstraintLayout root. It maps five slots and hands the four labels to the parent. No variables
 * are bound; a pass only resets the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ContractStatusBinding extends FourTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The four label ids take slots 1 to 4 in this order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatusSubscribed, 1);
        sViewsWithIds.put(R.id.tvStatusExpired, 2);
        sViewsWithIds.put(R.id.tvStatusInProgress, 3);
        sViewsWithIds.put(R.id.tvStatusSuspended, 4);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContractStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ContractStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Labels go to the parent in slot order 2, 3, 1, 4, that is expired, in progress,
        // subscribed, suspended. This follows the parent's parameters rather than this table.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views; clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
