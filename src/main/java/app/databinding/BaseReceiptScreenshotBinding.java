/*
 * Keeps typed references to the eighteen views of a receipt screen and the PaymentSuccessViewModel
 * bound to them. Nine views are also stored under one-letter fields that the constructor fills
 * from the same arguments, which gives twenty-seven fields in all. Each letter field is the very
 * object of its longer-named partner. A subclass finds the views, passes them in parameter order
 * and implements setViewModel, and getViewModel returns what that stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import payment.success.PaymentSuccessViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the recharge-for-bundle receipt, fragment_recharge_for_bundle_success (bound by\nReceiptScreenshotBinding). The recharge screen reaches its views under their one-letter names\n(a amount, d feedbackLabel, g mobile, i okButton, k shareReciept, l timeStampHolder,\nm timeStampSeparatorView, o transactionId, q when).
 */
public abstract class BaseReceiptScreenshotBinding extends ViewDataBinding {
    public final AppCompatTextView amount;
    /**
     * Same object as amount, so reading or changing either one affects the single text view.
     */
    public final AppCompatTextView a;
    public final AppCompatTextView amountLabel;
    public final View divideBar;
    public final AppCompatTextView feedbackLabel;
    public final AppCompatTextView d;
    public final LinearLayout infoBox;
    public final AppCompatImageView logo;
    public final AppCompatTextView mobile;
    public final AppCompatTextView g;
    public final AppCompatTextView mobileLabel;
    public final DuButton okButton;
    public final DuButton i;
    /**
     * Has no letter alias; neither do amountLabel, divideBar, infoBox, logo, mobileLabel, title,
     * transactionIdlabel or whenLabel.
     */
    public final ConstraintLayout screenshotLayout;
    public final AppCompatTextView shareReciept;
    public final AppCompatTextView k;
    public final ConstraintLayout timeStampHolder;
    public final ConstraintLayout l;
    public final View timeStampSeparatorView;
    public final View m;
    public final AppCompatTextView title;
    public final AppCompatTextView transactionId;
    public final AppCompatTextView o;
    public final AppCompatTextView transactionIdlabel;
    public final AppCompatTextView when;
    public final AppCompatTextView q;
    public final AppCompatTextView whenLabel;

    /**
     * Protected and never assigned in this class, so it is null until the subclass's setViewModel
     * sets it.
     */
    protected PaymentSuccessViewModel mViewModel;

    /**
     * Takes only the longer-named views, and the letter fields are filled from them, so adding an
     * alias needs no new parameter.
     */
    public BaseReceiptScreenshotBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView amount,
            AppCompatTextView amountLabel,
            View divideBar,
            AppCompatTextView feedbackLabel,
            LinearLayout infoBox,
            AppCompatImageView logo,
            AppCompatTextView mobile,
            AppCompatTextView mobileLabel,
            DuButton okButton,
            ConstraintLayout screenshotLayout,
            AppCompatTextView shareReciept,
            ConstraintLayout timeStampHolder,
            View timeStampSeparatorView,
            AppCompatTextView title,
            AppCompatTextView transactionId,
            AppCompatTextView transactionIdlabel,
            AppCompatTextView when,
            AppCompatTextView whenLabel) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        // Each alias is assigned right after its partner from the same argument. Since both are
        // final, they can never point at different views.
        this.a = amount;
        this.amountLabel = amountLabel;
        this.divideBar = divideBar;
        this.feedbackLabel = feedbackLabel;
        this.d = feedbackLabel;
        this.infoBox = infoBox;
        this.logo = logo;
        this.mobile = mobile;
        this.g = mobile;
        this.mobileLabel = mobileLabel;
        this.okButton = okButton;
        this.i = okButton;
        this.screenshotLayout = screenshotLayout;
        this.shareReciept = shareReciept;
        this.k = shareReciept;
        this.timeStampHolder = timeStampHolder;
        this.l = timeStampHolder;
        this.timeStampSeparatorView = timeStampSeparatorView;
        this.m = timeStampSeparatorView;
        this.title = title;
        this.transactionId = transactionId;
        this.o = transactionId;
        this.transactionIdlabel = transactionIdlabel;
        this.when = when;
        this.q = when;
        this.whenLabel = whenLabel;
    }

    public abstract void setViewModel(PaymentSuccessViewModel viewModel);

    /**
     * Returns the field as stored, with no null check.
     */
    public PaymentSuccessViewModel getViewModel() {
        return mViewModel;
    }
}
