/*
 * Binds a layout rooted in a NestedScrollView to five views kept by
 * TelneZaFilterBottomSheetBinding, and takes an ApplyOfferViewModel as its one variable under id
 * 21. The constructor maps the views once, clears the root's binding tag and marks the binding
 * dirty. The flag word is read and written under a lock on this object. executeBindings only
 * resets the flags, so the model is stored but not pushed into any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import applyoffer.ApplyOfferViewModel;

public class ContractOptionsBinding extends TelneZaFilterBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id; closeBt is slot 4 and is passed as the superclass's second view
     * argument, after applyBt from slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyBt, 1);
        sViewsWithIds.put(R.id.contractHolder, 2);
        sViewsWithIds.put(R.id.rcvItems, 3);
        sViewsWithIds.put(R.id.closeBt, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }

    public final NestedScrollView mboundView0;
    public long mDirtyFlags;

    public ContractOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the NestedScrollView root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ContractOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindingLocals[1], (AppCompatTextView) bindingLocals[4], (LinearLayout) bindingLocals[2], (RecyclerView) bindingLocals[3], (View) bindingLocals[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindingLocals[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate value here; any nonzero value keeps hasPendingBindings
            // true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 21 is the only variable; a value of the wrong type for that id fails in the cast
        // below with ClassCastException.
        if (21 != variableId) {
            return false;
        }
        setViewModel((ApplyOfferViewModel) variable);
        return true;
    }

    public void setViewModel(ApplyOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
