/*
 * Holds a customer request row's seven text views as final fields, each set once from the subclass
 * constructor, along with the item the row shows. Subclasses write mItem through setItem, and
 * getItem reads it back.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData;

/**
 * Binding of a customer request row, cust_request_item (bound by TroubleTicketItemBinding).
 */
public abstract class TroubleTicketBaseBinding extends ViewDataBinding {
    public final AppCompatTextView createdDateText;
    public final AppCompatTextView issuedForText;
    public final AppCompatTextView overdueButton;
    public final AppCompatTextView resolveDaysText;
    public final AppCompatTextView resolveLabelText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView ticketNumberText;

    /**
     * Stays null until setItem runs, so getItem returns null before then.
     */
    protected TroubleTicketData mItem;

    protected TroubleTicketBaseBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView createdDateText,
            AppCompatTextView issuedForText,
            AppCompatTextView overdueButton,
            AppCompatTextView resolveDaysText,
            AppCompatTextView resolveLabelText,
            AppCompatTextView statusText,
            AppCompatTextView ticketNumberText) {
        super(bindingComponent, rootView, localFieldCount);
        this.createdDateText = createdDateText;
        this.issuedForText = issuedForText;
        this.overdueButton = overdueButton;
        this.resolveDaysText = resolveDaysText;
        this.resolveLabelText = resolveLabelText;
        this.statusText = statusText;
        this.ticketNumberText = ticketNumberText;
    }

    /**
     * The subclass stores the item into mItem. Whether storing it also triggers a rebind depends
     * on the subclass.
     */
    public abstract void setItem(TroubleTicketData item);

    public TroubleTicketData getItem() {
        return mItem;
    }
}
