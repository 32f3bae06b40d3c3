/*
 * Binds a dialog layout rooted in a LinearLayoutCompat to eleven child views held by the
 * ToggleListBinding superclass, and takes a CustomerRequestViewModel as its one variable. The
 * constructors find the views once through mapBindings and then mark everything dirty.
 * hasPendingBindings, invalidateAll and executeBindings share the mDirtyFlags word under a lock on
 * this object. executeBindings only clears the flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

import app.nortatra.CustomerRequestViewModel;

public class BenefitsDialogBinding extends ToggleListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 as the root;
     * for example btnPrimary is slot 10, comes back as bindingLocals[10] and is cast to DuButton
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvDialogDesc, 4);
        sViewsWithIds.put(R.id.rvBenefits, 5);
        sViewsWithIds.put(R.id.tvDesc2, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        sViewsWithIds.put(R.id.swtchTerms, 8);
        sViewsWithIds.put(R.id.terms, 9);
        sViewsWithIds.put(R.id.btnPrimary, 10);
        sViewsWithIds.put(R.id.btnSecondary, 11);
    }

    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags;

    public BenefitsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the root plus the eleven ids above, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BenefitsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindingLocals[7], (DuButton) bindingLocals[10], (DuButton) bindingLocals[11], (View) bindingLocals[2], (AppCompatImageView) bindingLocals[3], (RecyclerView) bindingLocals[5], (SwitchCompat) bindingLocals[8], (AppCompatTextView) bindingLocals[9], (AppCompatTextView) bindingLocals[6], (AppCompatTextView) bindingLocals[4], (AppCompatTextView) bindingLocals[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) bindingLocals[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from -1 to 2 and schedules a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is handled; any other id returns false so the caller knows the value
        // was not taken.
        if (21 != variableId) {
            return false;
        }
        setViewModel((CustomerRequestViewModel) variable);
        return true;
    }

    public void setViewModel(CustomerRequestViewModel viewModel) {
        // Stores the model in the inherited field without touching mDirtyFlags or requesting a
        // rebind.
        this.viewModel = viewModel;
    }

    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all the work done here, and it makes hasPendingBindings false
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
