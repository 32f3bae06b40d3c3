/*
 * Holds the views of a payment success screen and the PaymentSuccessViewModel bound to them. The
 * constructor receives twenty-four views and also assigns eighteen of them to a second field,
 * which gives forty-two public fields. Each alias pair is one object, so callers may use either
 * name. Among them is an included ItemSummaryBinding, reachable as both cardSuccessBinding and
 * promoBanner. A subclass finds the views, passes them in parameter order and implements
 * setViewModel, and getViewModel then returns what it stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import payment.success.PaymentSuccessViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the payment success screen, fragment_payment_success_ful (bound by PaymentSuccessBinding):\nthe receipt, its actions and the promo banner.
 */
public abstract class BasePaymentSuccessBinding extends ViewDataBinding {
    public final AppCompatTextView amount;
    /**
     * Same view as amount. Every alias below is assigned from the same argument as its partner, so
     * text set through one shows through the other.
     */
    public final AppCompatTextView amountText;
    /**
     * amountLabel has no alias, and neither do feedbackLabel, logo, screenshotLayoutMargin,
     * transactionIdlabel and whenLabel.
     */
    public final AppCompatTextView amountLabel;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView backButton;
    public final AppCompatTextView description;
    public final AppCompatTextView descriptionText;
    public final DuButton enableAutoPay;
    /**
     * Same DuButton as enableAutoPay, so text or listeners set through actionButton change that
     * one button.
     */
    public final DuButton actionButton;
    public final AppCompatTextView feedbackLabel;
    public final DuButton giveFeedback;
    /**
     * Same DuButton as giveFeedback; a click listener set through either name replaces one set
     * through the other.
     */
    public final DuButton transactionsButton;
    public final LinearLayout infoBox;
    public final LinearLayout paymentDetailsLayout;
    public final ImageView ivBanner;
    public final ImageView bannerImage;
    public final ItemSummaryBinding cardSuccessBinding;
    /**
     * Same ItemSummaryBinding as cardSuccessBinding, so both names share one root and one set of
     * pending bindings.
     */
    public final ItemSummaryBinding promoBanner;
    public final AppCompatImageView logo;
    public final AppCompatTextView mobile;
    public final AppCompatTextView msisdnText;
    public final AppCompatTextView mobileLabel;
    public final AppCompatTextView paymentForText;
    public final ConstraintLayout contentView;
    public final ConstraintLayout receiptLayout;
    /**
     * This Space comes from androidx.legacy rather than android.widget, so the view passed here
     * must be of that class.
     */
    public final Space screenshotLayoutMargin;
    public final AppCompatTextView shareReciept;
    public final AppCompatTextView shareReceiptButton;
    public final AppCompatTextView textCardSaved;
    public final AppCompatTextView saveCardLayout;
    public final AppCompatTextView title;
    public final AppCompatTextView titleText;
    public final AppCompatTextView transactionId;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView transactionIdlabel;
    public final AppCompatTextView tvManageCaldaDor;
    public final AppCompatTextView caldaDorButton;
    public final View voucherView;
    public final View voucherLayout;
    public final AppCompatTextView when;
    public final AppCompatTextView dateText;
    public final AppCompatTextView whenLabel;

    /**
     * Null until the subclass's setViewModel assigns it. getViewModel reads it without a lock or a
     * copy.
     */
    protected PaymentSuccessViewModel mViewModel;

    /**
     * The aliases are not parameters, so a subclass passes only the twenty-four views. Their order
     * differs from the field order above and must follow this list.
     */
    public BasePaymentSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView amount,
            AppCompatTextView amountLabel,
            AppCompatImageView closeButton,
            AppCompatTextView description,
            DuButton enableAutoPay,
            AppCompatTextView feedbackLabel,
            DuButton giveFeedback,
            LinearLayout infoBox,
            ImageView ivBanner,
            ItemSummaryBinding cardSuccessBinding,
            AppCompatImageView logo,
            AppCompatTextView mobile,
            AppCompatTextView mobileLabel,
            ConstraintLayout contentView,
            Space screenshotLayoutMargin,
            AppCompatTextView shareReciept,
            AppCompatTextView textCardSaved,
            AppCompatTextView title,
            AppCompatTextView transactionId,
            AppCompatTextView transactionIdlabel,
            AppCompatTextView tvManageCaldaDor,
            View voucherView,
            AppCompatTextView when,
            AppCompatTextView whenLabel) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.amountText = amount;
        this.amountLabel = amountLabel;
        this.closeButton = closeButton;
        this.backButton = closeButton;
        this.description = description;
        this.descriptionText = description;
        this.enableAutoPay = enableAutoPay;
        this.actionButton = enableAutoPay;
        this.feedbackLabel = feedbackLabel;
        this.giveFeedback = giveFeedback;
        this.transactionsButton = giveFeedback;
        this.infoBox = infoBox;
        this.paymentDetailsLayout = infoBox;
        this.ivBanner = ivBanner;
        this.bannerImage = ivBanner;
        this.cardSuccessBinding = cardSuccessBinding;
        this.promoBanner = cardSuccessBinding;
        this.logo = logo;
        this.mobile = mobile;
        this.msisdnText = mobile;
        this.mobileLabel = mobileLabel;
        this.paymentForText = mobileLabel;
        this.contentView = contentView;
        this.receiptLayout = contentView;
        this.screenshotLayoutMargin = screenshotLayoutMargin;
        this.shareReciept = shareReciept;
        this.shareReceiptButton = shareReciept;
        this.textCardSaved = textCardSaved;
        this.saveCardLayout = textCardSaved;
        this.title = title;
        this.titleText = title;
        this.transactionId = transactionId;
        this.referenceText = transactionId;
        this.transactionIdlabel = transactionIdlabel;
        this.tvManageCaldaDor = tvManageCaldaDor;
        this.caldaDorButton = tvManageCaldaDor;
        this.voucherView = voucherView;
        this.voucherLayout = voucherView;
        this.when = when;
        this.dateText = when;
        this.whenLabel = whenLabel;
    }

    public abstract void setViewModel(PaymentSuccessViewModel viewModel);

    /**
     * Returns the stored model as is, so a caller gets null before setViewModel has stored one.
     */
    public PaymentSuccessViewModel getViewModel() {
        return mViewModel;
    }
}
