/*
 * Holds the views of the schedule auto-recharge screen as public final fields, assigned once by
 * the constructor from the views a subclass maps out of the inflated layout. Besides
 * ConstraintLayout containers and text views, they include one editable text field, three
 * DuCaldaDorRadioButton views, one SwitchCompat and one DuButton. The class only stores
 * references; how these views behave is left to the code that reads them.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;
import splash.duapp.lanmetec.customviews.autorechargeradiobutton.DuCaldaDorRadioButton;

/**
 * Base binding of the fragment_schedule_auto_recharge layout. The fields are set once, in the
 * order CaldaDorBinding passes them.
 */
public abstract class CaldaDorBindingBase extends ViewDataBinding {

    public final DuTextView amountErrorMessTxt;
    public final DuButton btnActivate;
    public final ConstraintLayout clActivateLayout;
    public final ConstraintLayout clPaymentCardLayout;
    public final ConstraintLayout clRechargeAmountLayout;
    public final ConstraintLayout clRechargeFreqLayout;
    public final ConstraintLayout clRechargeLayout;
    public final View divider;
    /**
     * This is the only editable view in the binding, so any amount the user types is read from
     * here.
     */
    public final AppCompatEditText etAmount;
    public final AppCompatImageView ivCardIcon;
    public final AppCompatImageView ivMinusAmount;
    public final AppCompatImageView ivPlusAmount;
    /**
     * Three radio views of the custom DuCaldaDorRadioButton type. They are separate fields, and
     * nothing in this class makes them exclusive of one another.
     */
    public final DuCaldaDorRadioButton rbBalanaceLow;
    public final DuCaldaDorRadioButton rbMonthly;
    public final DuCaldaDorRadioButton rbWeekly;
    /**
     * SwitchCompat keeps its own checked state, which the screen reads with isChecked().
     */
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView tvBottomInfo;
    public final AppCompatTextView tvCardClick;
    public final AppCompatTextView tvCardText;
    public final AppCompatTextView tvPaymentCard;
    public final AppCompatTextView tvPaymentCardDes;
    public final AppCompatTextView tvRechargeAED;
    public final AppCompatTextView tvRechargeAmount;
    public final AppCompatTextView tvRechargeDes;
    public final AppCompatTextView tvRechargeFreq;
    public final AppCompatTextView tvRechargeFreqDes;

    /**
     * Twenty-seven views arrive by position. The five ConstraintLayout parameters and the eleven
     * AppCompatTextView parameters each form a run of one type, so a swapped pair inside a run
     * compiles but binds each name to the other view.
     */
    public CaldaDorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuTextView amountErrorMessTxt,
            DuButton btnActivate,
            ConstraintLayout clActivateLayout,
            ConstraintLayout clPaymentCardLayout,
            ConstraintLayout clRechargeAmountLayout,
            ConstraintLayout clRechargeFreqLayout,
            ConstraintLayout clRechargeLayout,
            View divider,
            AppCompatEditText etAmount,
            AppCompatImageView ivCardIcon,
            AppCompatImageView ivMinusAmount,
            AppCompatImageView ivPlusAmount,
            DuCaldaDorRadioButton rbBalanaceLow,
            DuCaldaDorRadioButton rbMonthly,
            DuCaldaDorRadioButton rbWeekly,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView tvBottomInfo,
            AppCompatTextView tvCardClick,
            AppCompatTextView tvCardText,
            AppCompatTextView tvPaymentCard,
            AppCompatTextView tvPaymentCardDes,
            AppCompatTextView tvRechargeAED,
            AppCompatTextView tvRechargeAmount,
            AppCompatTextView tvRechargeDes,
            AppCompatTextView tvRechargeFreq,
            AppCompatTextView tvRechargeFreqDes) {
        // _localFieldCount tells ViewDataBinding how many observable objects it may track for this
        // layout; the rest of the constructor only copies references.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountErrorMessTxt = amountErrorMessTxt;
        this.btnActivate = btnActivate;
        this.clActivateLayout = clActivateLayout;
        this.clPaymentCardLayout = clPaymentCardLayout;
        this.clRechargeAmountLayout = clRechargeAmountLayout;
        this.clRechargeFreqLayout = clRechargeFreqLayout;
        this.clRechargeLayout = clRechargeLayout;
        this.divider = divider;
        this.etAmount = etAmount;
        this.ivCardIcon = ivCardIcon;
        this.ivMinusAmount = ivMinusAmount;
        this.ivPlusAmount = ivPlusAmount;
        this.rbBalanaceLow = rbBalanaceLow;
        this.rbMonthly = rbMonthly;
        this.rbWeekly = rbWeekly;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.tvBottomInfo = tvBottomInfo;
        this.tvCardClick = tvCardClick;
        this.tvCardText = tvCardText;
        this.tvPaymentCard = tvPaymentCard;
        this.tvPaymentCardDes = tvPaymentCardDes;
        this.tvRechargeAED = tvRechargeAED;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeDes = tvRechargeDes;
        this.tvRechargeFreq = tvRechargeFreq;
        this.tvRechargeFreqDes = tvRechargeFreqDes;
    }
}
