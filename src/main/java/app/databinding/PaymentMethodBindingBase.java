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

    public final DuButton bProceed;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout formLayout;
    public final DuInputBox amountInput;
    public final DuInputBox ownNameText;
    public final PayButton googlePayButton;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView friendAvatar;
    public final AppCompatImageView ivSelf;
    public final View mainSeparator;
    public final View samsungPayButton;
    public final ScrollView svParentScroll;
    public final MaterialTextInputLayout mobileInputLayout;
    public final MaterialTextInputLayout nicknameInputLayout;
    public final TopBarBinding innerBinding;
    public final AppCompatTextView tvAccountNumber;
    public final AppCompatTextView tvEdit;
    public final AppCompatTextView friendMsisdnText;
    public final AppCompatTextView tvPaymentForLabel;
    public final AppCompatTextView tvSelf;
    public final AppCompatTextView useAnotherCard;

    public PaymentMethodBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton bProceed,
            ConstraintLayout contentLayout,
            ConstraintLayout formLayout,
            DuInputBox amountInput,
            DuInputBox ownNameText,
            PayButton googlePayButton,
            AppCompatImageView ivArrow,
            AppCompatImageView friendAvatar,
            AppCompatImageView ivSelf,
            View mainSeparator,
            View samsungPayButton,
            ScrollView svParentScroll,
            MaterialTextInputLayout mobileInputLayout,
            MaterialTextInputLayout nicknameInputLayout,
            TopBarBinding innerBinding,
            AppCompatTextView tvAccountNumber,
            AppCompatTextView tvEdit,
            AppCompatTextView friendMsisdnText,
            AppCompatTextView tvPaymentForLabel,
            AppCompatTextView tvSelf,
            AppCompatTextView useAnotherCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bProceed = bProceed;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.amountInput = amountInput;
        this.ownNameText = ownNameText;
        this.googlePayButton = googlePayButton;
        this.ivArrow = ivArrow;
        this.friendAvatar = friendAvatar;
        this.ivSelf = ivSelf;
        this.mainSeparator = mainSeparator;
        this.samsungPayButton = samsungPayButton;
        this.svParentScroll = svParentScroll;
        this.mobileInputLayout = mobileInputLayout;
        this.nicknameInputLayout = nicknameInputLayout;
        this.innerBinding = innerBinding;
        this.tvAccountNumber = tvAccountNumber;
        this.tvEdit = tvEdit;
        this.friendMsisdnText = friendMsisdnText;
        this.tvPaymentForLabel = tvPaymentForLabel;
        this.tvSelf = tvSelf;
        this.useAnotherCard = useAnotherCard;
    }
}
