/*
 * Keeps the views of the pay-for-friend form as public final fields, so fragment code can read
 * them without lookups. A subclass constructor finds the views and passes them by position. This
 * constructor first hands the binding component, root and local field count to ViewDataBinding,
 * then stores each argument in the field of the same name. No method here reads or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.wallet.button.PayButton;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

/**
 * Base binding of the fragment_pay_for_friend layout. The fields are set once, in the order
 * PaymentMethodBinding passes them.
 */
public abstract class PaymentMethodBindingBase extends ViewDataBinding {

    public final DuButton payButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout formLayout;
    /**
     * amountInput and nicknameInput are the app's DuInputBox views, separate from the two
     * MaterialTextInputLayout fields below; this class links none of these to another.
     */
    public final DuInputBox amountInput;
    public final DuInputBox nicknameInput;
    /**
     * PayButton is the Google Pay wallet button class, so this field exposes that API rather than
     * only View.
     */
    public final PayButton googlePayButton;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView friendAvatar;
    public final AppCompatImageView ownAvatar;
    public final View mainSeparator;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View paymentControllerButton;
    public final ScrollView svParentScroll;
    public final MaterialTextInputLayout mobileInputLayout;
    public final MaterialTextInputLayout nicknameInputLayout;
    /**
     * innerBinding is the binding of an included layout, typed TopBarBinding, and the views inside
     * that layout are reached through this object.
     */
    public final TopBarBinding innerBinding;
    public final AppCompatTextView friendMsisdnText;
    public final AppCompatTextView closeButton;
    public final AppCompatTextView friendNicknameText;
    public final AppCompatTextView tvPaymentForLabel;
    public final AppCompatTextView ownNameText;
    public final AppCompatTextView walletButton;

    /**
     * Arguments must arrive in the field order below. Each is stored unchecked, so a null stays in
     * its final field for the binding's lifetime.
     */
    public PaymentMethodBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton payButton,
            ConstraintLayout contentLayout,
            ConstraintLayout formLayout,
            DuInputBox amountInput,
            DuInputBox nicknameInput,
            PayButton googlePayButton,
            AppCompatImageView ivArrow,
            AppCompatImageView friendAvatar,
            AppCompatImageView ownAvatar,
            View mainSeparator,
            View paymentControllerButton,
            ScrollView svParentScroll,
            MaterialTextInputLayout mobileInputLayout,
            MaterialTextInputLayout nicknameInputLayout,
            TopBarBinding innerBinding,
            AppCompatTextView friendMsisdnText,
            AppCompatTextView closeButton,
            AppCompatTextView friendNicknameText,
            AppCompatTextView tvPaymentForLabel,
            AppCompatTextView ownNameText,
            AppCompatTextView walletButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.amountInput = amountInput;
        this.nicknameInput = nicknameInput;
        this.googlePayButton = googlePayButton;
        this.ivArrow = ivArrow;
        this.friendAvatar = friendAvatar;
        this.ownAvatar = ownAvatar;
        this.mainSeparator = mainSeparator;
        this.paymentControllerButton = paymentControllerButton;
        this.svParentScroll = svParentScroll;
        this.mobileInputLayout = mobileInputLayout;
        this.nicknameInputLayout = nicknameInputLayout;
        this.innerBinding = innerBinding;
        this.friendMsisdnText = friendMsisdnText;
        this.closeButton = closeButton;
        this.friendNicknameText = friendNicknameText;
        this.tvPaymentForLabel = tvPaymentForLabel;
        this.ownNameText = ownNameText;
        this.walletButton = walletButton;
    }
}
