/*
 * Abstract data-binding base for a receipt screen: amount, account, transaction id and time values
 * with their labels, a logo, a title and description, auto-pay and feedback buttons, a share
 * action, a close button and a screenshot layout. The constructor stores 21 views, nine of them
 * also under a second name, and a CardAddedSuccessViewModel goes in through setViewModel or
 * setVoucherModel and comes back out through getVoucherModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import app.cardpayment2.CardAddedSuccessViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the card added receipt, fragment_card_added_success (bound by VoucherBinding): the\nreceipt's details, share and feedback actions, and the close button.
 */
public abstract class FragmentCardAddedSuccessBinding extends ViewDataBinding {
    public final AppCompatTextView amount;
    /**
     * amountText, confirmationText, feedbackButton, accountNumberText, accountTypeLabel,
     * receiptLayout, shareButton, dateText and transactionIdText are second names for amount,
     * description, giveFeedback, mobile, mobileLabel, screenshotLayout, shareReciept, textTime and
     * transactionId; each pair refers to one view.
     */
    public final AppCompatTextView amountText;
    public final AppCompatTextView amountLabel;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView description;
    public final AppCompatTextView confirmationText;
    public final DuButton enableAutoPay;
    public final AppCompatTextView feedbackLabel;
    public final DuButton giveFeedback;
    public final DuButton feedbackButton;
    public final LinearLayout infoBox;
    public final AppCompatImageView logo;
    public final AppCompatTextView mobile;
    public final AppCompatTextView accountNumberText;
    public final AppCompatTextView mobileLabel;
    public final AppCompatTextView accountTypeLabel;
    public final ConstraintLayout screenshotLayout;
    public final ConstraintLayout receiptLayout;
    /**
     * A Space reserves room in the layout and draws nothing.
     */
    public final Space screenshotLayoutMargin;
    public final AppCompatTextView shareReciept;
    public final AppCompatTextView shareButton;
    public final AppCompatTextView textCardSaved;
    public final AppCompatTextView textTime;
    public final AppCompatTextView dateText;
    public final AppCompatTextView title;
    public final AppCompatTextView transactionId;
    public final AppCompatTextView transactionIdText;
    public final AppCompatTextView transactionIdlabel;
    public final View voucherView;
    public final AppCompatTextView whenLabel;

    /**
     * Read by getVoucherModel; nothing in this class assigns it, so it stays null until the
     * concrete setVoucherModel stores a model.
     */
    protected CardAddedSuccessViewModel viewModel;

    /**
     * Takes 21 views for 30 fields because the nine aliased views arrive once; the order must
     * match the subclass's call, as most neighbours are AppCompatTextViews and a swap would still
     * compile.
     */
    public FragmentCardAddedSuccessBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView amount,
            AppCompatTextView amountLabel,
            AppCompatImageView closeButton,
            AppCompatTextView description,
            DuButton enableAutoPay,
            AppCompatTextView feedbackLabel,
            DuButton giveFeedback,
            LinearLayout infoBox,
            AppCompatImageView logo,
            AppCompatTextView mobile,
            AppCompatTextView mobileLabel,
            ConstraintLayout screenshotLayout,
            Space screenshotLayoutMargin,
            AppCompatTextView shareReciept,
            AppCompatTextView textCardSaved,
            AppCompatTextView textTime,
            AppCompatTextView title,
            AppCompatTextView transactionId,
            AppCompatTextView transactionIdlabel,
            View voucherView,
            AppCompatTextView whenLabel) {
        super(bindingComponent, rootView, localFieldCount);
        this.amount = amount;
        this.amountText = amount;
        this.amountLabel = amountLabel;
        this.closeButton = closeButton;
        this.description = description;
        this.confirmationText = description;
        this.enableAutoPay = enableAutoPay;
        this.feedbackLabel = feedbackLabel;
        this.giveFeedback = giveFeedback;
        this.feedbackButton = giveFeedback;
        this.infoBox = infoBox;
        this.logo = logo;
        this.mobile = mobile;
        this.accountNumberText = mobile;
        this.mobileLabel = mobileLabel;
        this.accountTypeLabel = mobileLabel;
        this.screenshotLayout = screenshotLayout;
        this.receiptLayout = screenshotLayout;
        this.screenshotLayoutMargin = screenshotLayoutMargin;
        this.shareReciept = shareReciept;
        this.shareButton = shareReciept;
        this.textCardSaved = textCardSaved;
        this.textTime = textTime;
        this.dateText = textTime;
        this.title = title;
        this.transactionId = transactionId;
        this.transactionIdText = transactionId;
        this.transactionIdlabel = transactionIdlabel;
        this.voucherView = voucherView;
        this.whenLabel = whenLabel;
    }

    /**
     * Implemented by the concrete binding; both setter names end here.
     */
    public abstract void setVoucherModel(CardAddedSuccessViewModel voucherModel);

    public CardAddedSuccessViewModel getVoucherModel() {
        return viewModel;
    }

    /** The screen hands its view model in under this name. */
    public void setViewModel(CardAddedSuccessViewModel viewModel) {
        // Delegating means either setter name runs the same implementation.
        setVoucherModel(viewModel);
    }
}
