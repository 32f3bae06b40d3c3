/*
 * Binds a layout that has no variables and no observed fields. The static table maps six view ids
 * to slots 1–6 of a seven-slot array, slot 0 holds the root ConstraintLayout, and the constructor
 * passes the typed views to the base class. invalidateAll sets the single flag bit and requests a
 * rebind, executeBindings clears the bits without writing to any view, and hasPendingBindings
 * reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FreeStreamingBinding extends FreeStreamingBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvFreeStreamingLabel, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.rvOttList, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvErrorDesc, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivEmptyFlag, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llFloatingButton, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.btnSubscribe, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FreeStreamingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-entry array: index 0 gets the root, and the other views get the
        // indices listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FreeStreamingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and has no variable behind it; it only forces a rebind
                // pass.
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
            // No variable id is checked, so every id reports true even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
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
