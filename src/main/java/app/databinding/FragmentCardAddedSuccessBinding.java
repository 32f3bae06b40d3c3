package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.cardpayment2.CardAddedSuccessViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the card added receipt, fragment_card_added_success: the receipt's details, share and
 * feedback actions, and the close button.
 */
public abstract class FragmentCardAddedSuccessBinding extends ViewDataBinding {
    public final AppCompatTextView accountNumberText;
    public final AppCompatTextView accountTypeLabel;
    public final AppCompatTextView amountText;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView confirmationText;
    public final AppCompatTextView dateText;
    public final DuButton feedbackButton;
    public final LinearLayout receiptLayout;
    public final AppCompatTextView shareButton;
    public final AppCompatTextView transactionIdText;

    protected CardAddedSuccessViewModel mViewModel;

    protected FragmentCardAddedSuccessBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView accountNumberText,
            AppCompatTextView accountTypeLabel,
            AppCompatTextView amountText,
            AppCompatImageView closeButton,
            AppCompatTextView confirmationText,
            AppCompatTextView dateText,
            DuButton feedbackButton,
            LinearLayout receiptLayout,
            AppCompatTextView shareButton,
            AppCompatTextView transactionIdText) {
        super(bindingComponent, rootView, localFieldCount);
        this.accountNumberText = accountNumberText;
        this.accountTypeLabel = accountTypeLabel;
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.confirmationText = confirmationText;
        this.dateText = dateText;
        this.feedbackButton = feedbackButton;
        this.receiptLayout = receiptLayout;
        this.shareButton = shareButton;
        this.transactionIdText = transactionIdText;
    }

    public abstract void setViewModel(CardAddedSuccessViewModel viewModel);

    public CardAddedSuccessViewModel getViewModel() {
        return mViewModel;
    }
}
