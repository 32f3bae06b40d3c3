/*
 * Binds a sixteen-view billing card layout and holds no variables of its own, so its only binding
 * work is refreshing the included retry card. The constructors look up the views, adopt the retry
 * card as a contained binding and schedule a first pass. After that, invalidateAll,
 * executeBindings and hasPendingBindings each pass their request down to that card. Dirty bit 1
 * marks a change reported by the card and bit 2 marks a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.loading.DuLoader;

public class BillingInfoBinding extends FragmentBillBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll then narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    public BillingInfoBinding(DataBindingComponent bindingComponent, View view) {
        // The sixteen slots are indexed by the includes and viewsWithIds tables below; slot 2
        // holds the included retry card binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }

    public BillingInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 reserves one observed slot, slot 0, which onFieldChange uses for the included
        // retry card.
        super(bindingComponent, view, 1, (TextView) objects[12], (DuButton) objects[11], (ProgressBar) objects[13], (ConstraintLayout) objects[3], (CardView) objects[0], (DuLoader) objects[15], (Guideline) objects[5], (LinearLayout) objects[14], (LinearLayout) objects[1], (RetryCardBinding) objects[2], (Guideline) objects[6], (Guideline) objects[4], (TextView) objects[8], (TextView) objects[9], (AppCompatTextView) objects[7], (AppCompatTextView) objects[10]);
        // These two views have no ids in viewsWithIds and are found by their binding tags, which
        // are cleared once they are mapped.
        summaryCard.setTag(null);
        totalsContainer.setTag(null);
        // Links the retry card to this binding so that its changes reach onFieldChange.
        setContainedBinding(includedBinding);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The retry card layout sits inside the view at index 1, and its binding is stored at
        // index 2.
        includes.setIncludes(1, new String[] {"dashboard_card_retry"}, new int[] { 2}, new int[] {R.layout.dashboard_card_retry});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clBillInfo, 3);
        viewsWithIds.put(R.id.top_guideline, 4);
        viewsWithIds.put(R.id.left_guideline, 5);
        viewsWithIds.put(R.id.right_guideline, 6);
        viewsWithIds.put(R.id.tvNextPayment, 7);
        viewsWithIds.put(R.id.tvAmount, 8);
        viewsWithIds.put(R.id.tvMinimumPay, 9);
        viewsWithIds.put(R.id.tvRequestRefund, 10);
        viewsWithIds.put(R.id.bPayNow, 11);
        viewsWithIds.put(R.id.bBillHistory, 12);
        viewsWithIds.put(R.id.billingHistoryLoader, 13);
        viewsWithIds.put(R.id.llWaitLoader, 14);
        viewsWithIds.put(R.id.dotLoading, 15);
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of dirtyFlags in this class uses.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the retry card also makes this binding pending, even when its own flags
        // are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Nothing here reads the flags; clearing them and running the retry card's pass is the
        // whole job.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits collapse into the single
            // full-invalidate bit.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    public final boolean onChangeRetryLayout(RetryCardBinding retryCardBinding, int fieldId) {
        // Only field id 0 marks bit 1; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRetryLayout((RetryCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included retry card.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

}
