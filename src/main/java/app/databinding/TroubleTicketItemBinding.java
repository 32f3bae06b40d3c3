/*
 * Maps the row's root ConstraintLayout into slot 0 and seven text views into slots 1 to 7, then
 * hands the text views to TroubleTicketBaseBinding. The item variable arrives through setVariable
 * or setItem and is only stored. executeBindings just clears the dirty flag, so this binding
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData;
import lanmetec.duapp.splash.BR;
import lanmetec.duapp.splash.R;

/** Binds cust_request_item: finds its views by id; the variables are held for the screen. */
public class TroubleTicketItemBinding extends TroubleTicketBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at start, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds slot 0 of the mapped array, the layout root, whose tag is cleared after mapping.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createdDateText, 1);
        sViewsWithIds.put(R.id.issuedForText, 2);
        sViewsWithIds.put(R.id.overdueButton, 3);
        sViewsWithIds.put(R.id.resolveDaysText, 4);
        sViewsWithIds.put(R.id.resolveLabelText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.ticketNumberText, 7);
    }

    public TroubleTicketItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TroubleTicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(TroubleTicketData item) {
        // Stores the item without setting a dirty bit or calling requestRebind, so the views do
        // not change on their own.
        this.mItem = item;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.item. Any other id returns false to show the value was not used. A value
        // of another type fails the cast.
        if (BR.item == variableId) {
            setItem((TroubleTicketData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view is read or written.
            mDirtyFlags = 0;
        }
    }
}
