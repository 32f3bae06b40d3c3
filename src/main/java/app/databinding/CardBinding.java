/*
 * Holds the views of the fragment_home_l_t_e_replace_sim_success layout as public final fields for
 * the screen code to read. Each field is assigned once by the constructor from the views a
 * subclass maps out of the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_home_l_t_e_replace_sim_success layout. The fields are set once, in
 * the order OrderDetailsBinding passes them.
 */
public abstract class CardBinding extends ViewDataBinding {

    public final DuButton btnBackToDash;
    public final ConstraintLayout clData;
    public final AppCompatImageView logoView;
    public final TextView orderAddress;
    public final TextView orderContactLabel;
    /**
     * The two separators are plain Views, so only generic View calls such as setting visibility
     * apply to them.
     */
    public final View orderStatusSeperator;
    public final View orderTypeSeperator;
    public final TextView reference;
    public final TextView referenceNumber;
    public final AppCompatTextView title;
    public final TextView tvContact;
    public final AppCompatTextView tvDescLabel1;
    public final TextView tvOrderAddress;

    /**
     * Thirteen views arrive by position. Runs of one type, such as orderAddress and
     * orderContactLabel (both TextView) or the two separators (both View), still compile when
     * swapped, so the subclass call must keep this order.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnBackToDash,
            ConstraintLayout clData,
            AppCompatImageView logoView,
            TextView orderAddress,
            TextView orderContactLabel,
            View orderStatusSeperator,
            View orderTypeSeperator,
            TextView reference,
            TextView referenceNumber,
            AppCompatTextView title,
            TextView tvContact,
            AppCompatTextView tvDescLabel1,
            TextView tvOrderAddress) {
        // ViewDataBinding keeps _localFieldCount slots for observed objects; the assignments below
        // only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToDash = btnBackToDash;
        this.clData = clData;
        this.logoView = logoView;
        this.orderAddress = orderAddress;
        this.orderContactLabel = orderContactLabel;
        this.orderStatusSeperator = orderStatusSeperator;
        this.orderTypeSeperator = orderTypeSeperator;
        this.reference = reference;
        this.referenceNumber = referenceNumber;
        this.title = title;
        this.tvContact = tvContact;
        this.tvDescLabel1 = tvDescLabel1;
        this.tvOrderAddress = tvOrderAddress;
    }
}
