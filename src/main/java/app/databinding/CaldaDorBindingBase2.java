/*
 * Holds the twelve views of the manage auto-recharge screen as public final fields, set once by
 * the constructor from a subclass's mapped layout. Besides one DuButton, one LinearLayout, one
 * ConstraintLayout and one DuTextView, the other eight are AppCompatTextView. Several are named in
 * pairs such as tvRechargeAmount and tvRechargeAmountValue, for the screen code to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Base binding of the fragment_manage_visa_auto_recharge layout. The fields are set once, in the
 * order CaldaDorBinding2 passes them.
 */
public abstract class CaldaDorBindingBase2 extends ViewDataBinding {

    public final DuButton btnUpdate;
    public final LinearLayout infoBox;
    public final ConstraintLayout topLayout;
    public final AppCompatTextView tvDeactivateCaldaDor;
    public final AppCompatTextView tvPaymentCard;
    /**
     * This is the only view here typed as DuTextView; the other value views are AppCompatTextView,
     * so code written for this one cannot assume the custom view's methods on them.
     */
    public final DuTextView tvPaymentCardValue;
    public final AppCompatTextView tvRechargeAmount;
    public final AppCompatTextView tvRechargeAmountValue;
    public final AppCompatTextView tvRechargeFreq;
    public final AppCompatTextView tvRechargeFreqValue;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTitle;

    /**
     * The parameters are positional like the fields. The run from tvRechargeAmount to tvTitle is
     * six AppCompatTextView parameters, where a swap still compiles.
     */
    public CaldaDorBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnUpdate,
            LinearLayout infoBox,
            ConstraintLayout topLayout,
            AppCompatTextView tvDeactivateCaldaDor,
            AppCompatTextView tvPaymentCard,
            DuTextView tvPaymentCardValue,
            AppCompatTextView tvRechargeAmount,
            AppCompatTextView tvRechargeAmountValue,
            AppCompatTextView tvRechargeFreq,
            AppCompatTextView tvRechargeFreqValue,
            AppCompatTextView tvStatus,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.infoBox = infoBox;
        this.topLayout = topLayout;
        this.tvDeactivateCaldaDor = tvDeactivateCaldaDor;
        this.tvPaymentCard = tvPaymentCard;
        this.tvPaymentCardValue = tvPaymentCardValue;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeAmountValue = tvRechargeAmountValue;
        this.tvRechargeFreq = tvRechargeFreq;
        this.tvRechargeFreqValue = tvRechargeFreqValue;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
}
