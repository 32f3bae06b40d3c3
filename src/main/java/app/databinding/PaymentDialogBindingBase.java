/*
 * Holds the views of the recharge bottom sheet as public final fields. Each is taken unchanged
 * from a subclass constructor after ViewDataBinding has stored the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.wallet.button.PayButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Base binding of the recharge_bottom_sheet_layout layout. The fields are set once, in the order
 * PaymentDialogBinding passes them.
 */
public abstract class PaymentDialogBindingBase extends ViewDataBinding {

    public final DuTextView bottomButton;
    /**
     * googlePayButton is the Google Pay wallet PayButton, while samsungPayButton is typed only as
     * View, so code using that field gets only View methods without a cast.
     */
    public final PayButton googlePayButton;
    public final View line;
    public final View samsungPayButton;
    public final DuTextView topButton;
    public final DuTextView tvCancel;
    public final DuTextView tvDialogTitle;

    public PaymentDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuTextView bottomButton,
            PayButton googlePayButton,
            View line,
            View samsungPayButton,
            DuTextView topButton,
            DuTextView tvCancel,
            DuTextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.googlePayButton = googlePayButton;
        this.line = line;
        this.samsungPayButton = samsungPayButton;
        this.topButton = topButton;
        this.tvCancel = tvCancel;
        this.tvDialogTitle = tvDialogTitle;
    }
}
