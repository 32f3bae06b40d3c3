/*
 * Concrete binding for a card that wraps a recycler view. Mapping fills two slots: 0 the card root
 * and 1 recycler_view. The card is kept in cardView and the recycler view goes to the superclass.
 * There are no variables or expressions. invalidateAll therefore sets one bit and requests a
 * rebind, and executeBindings only clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;

import app.resources.ViewIds;

public class RecyclerCardBindingImpl extends RecyclerCardBinding  {



    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        {
            sViewsWithIds = new SparseIntArray();
            // The recycler view is located by its id and stored in slot 1.
            sViewsWithIds.put(ViewIds.recycler_view, 1);
        }
    }
    public final com.google.android.material.card.MaterialCardView cardView;

    public long mDirtyFlags = -1L;
    public RecyclerCardBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root) {
        // The two slots are the card root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root,2, sIncludes,sViewsWithIds));
    }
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
    public boolean setVariable(  int variableId,   Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; true is returned for every id.
        return variableSet;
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


    public RecyclerCardBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root,   Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the card's mapping tag, then tags the root with this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
