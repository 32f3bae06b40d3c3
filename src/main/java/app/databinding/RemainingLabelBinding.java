/*
 * Binds a shimmer row whose root is a ShimmerLayout wrapping a ConstraintLayout, a remaining-label
 * text view and a separator, all handed to the superclass. mapBindings finds the views once
 * through the three-entry id table. No data is bound: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class RemainingLabelBinding extends ShimmerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.tvRemainingLabel, 2);
        sViewsWithIds.put(R.id.vSeparator, 3);
    }

    public RemainingLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the ShimmerLayout root at 0 and the three ids at 1 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RemainingLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ShimmerLayout) bindings[0]
            , (TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Here the root is the ShimmerLayout, so it is the view whose inflation tag is cleared.
        // clParent is an inner view found by its id.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Left until the end so that the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Only resets the flag, because no view takes a value from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
