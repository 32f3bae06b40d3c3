/*
 * Holds the sixteen views of a recharge details screen as public final fields that callers reach
 * directly. It has no variables and no observed state of its own. A concrete subclass finds the
 * views and passes them up through the single constructor, which stores each one under the field
 * of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order RechargeDetailsBinding passes them.
 */
public abstract class RechargeDetailsBindingBase extends ViewDataBinding {

    /**
     * The constructor stores whatever it is given without a null check. A subclass must therefore
     * pass a real view for every field, or callers get a NullPointerException when they use it.
     */
    public final DuButton btnGotoDash;
    public final AppCompatTextView description;
    public final LinearLayout infoBox;
    public final AppCompatImageView logo;
    public final ConstraintLayout screenshotLayout;
    public final Space screenshotLayoutMargin;
    public final AppCompatTextView title;
    public final AppCompatTextView tvManageCaldaDor;
    public final AppCompatTextView tvMobile;
    public final AppCompatTextView tvMobileValue;
    public final AppCompatTextView tvPaymentCard;
    public final AppCompatTextView tvPaymentCardValue;
    public final AppCompatTextView tvRechargeAmount;
    public final AppCompatTextView tvRechargeAmountValue;
    public final AppCompatTextView tvRechargeFreq;
    public final AppCompatTextView tvRechargeFreqValue;

    /**
     * Eleven parameters share the type AppCompatTextView, for example tvMobile and tvMobileValue.
     * Passing two of them out of order still compiles but puts a label in the wrong field, so the
     * argument order must match this list exactly.
     */
    public RechargeDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnGotoDash,
            AppCompatTextView description,
            LinearLayout infoBox,
            AppCompatImageView logo,
            ConstraintLayout screenshotLayout,
            Space screenshotLayoutMargin,
            AppCompatTextView title,
            AppCompatTextView tvManageCaldaDor,
            AppCompatTextView tvMobile,
            AppCompatTextView tvMobileValue,
            AppCompatTextView tvPaymentCard,
            AppCompatTextView tvPaymentCardValue,
            AppCompatTextView tvRechargeAmount,
            AppCompatTextView tvRechargeAmountValue,
            AppCompatTextView tvRechargeFreq,
            AppCompatTextView tvRechargeFreqValue) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens
        // to. A subclass that observes nothing passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into one field, so each final field is set exactly
        // once and is never reassigned.
        this.btnGotoDash = btnGotoDash;
        this.description = description;
        this.infoBox = infoBox;
        this.logo = logo;
        this.screenshotLayout = screenshotLayout;
        this.screenshotLayoutMargin = screenshotLayoutMargin;
        this.title = title;
        this.tvManageCaldaDor = tvManageCaldaDor;
        this.tvMobile = tvMobile;
        this.tvMobileValue = tvMobileValue;
        this.tvPaymentCard = tvPaymentCard;
        this.tvPaymentCardValue = tvPaymentCardValue;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeAmountValue = tvRechargeAmountValue;
        this.tvRechargeFreq = tvRechargeFreq;
        this.tvRechargeFreqValue = tvRechargeFreqValue;
    }
}
