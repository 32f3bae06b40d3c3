/*
 * Binds a layout made of a single MaterialCardView root with no child views mapped. There is no id
 * table, and the parent receives only the binding component and the root. Passes carry no data and
 * only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding extends BetterSignalSuggestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child view needs a slot, so mapBindings fills only the root slot.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;

    public MaterialCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = ((MaterialCardView) bindings[0]);
        // Clears the card's plain tag so the binding can be attached to the root through
        // setRootTag.
        this.cardView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pass as due until executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
