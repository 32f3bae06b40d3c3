/*
 * Holds typed references to a summary row's root, two icons, a message text, and title and
 * subtitle texts, plus two PaymentSuccessViewModel references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import payment.success.PaymentSuccessViewModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * It is not assigned in this class, so it stays null until other code sets it.
     */
    public PaymentSuccessViewModel mSummary;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The arguments follow this order: rootLayout, iconLeft, iconRight, messageText, subtitleText,
     * titleText.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconLeft,
                              AppCompatImageView iconRight, AppCompatTextView messageText, TextView subtitleText,
                              TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * This is separate from the public mSummary field above, and neither one is assigned here.
     */
    protected payment.success.PaymentSuccessViewModel mViewModel;
}
