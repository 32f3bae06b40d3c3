/*
 * Exposes the views of a recharge-for-a-friend screen as public final fields. Several of these
 * fields are bindings of included layouts: the top bar, tourist recharge, amount and voucher
 * blocks. The constructor takes twenty-six views and assigns fifteen of them to two fields each,
 * so one view can be reached under a short name and under a descriptive one. Nothing here observes
 * data; the class only holds references for a subclass and its callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

/**
 * Binding of the recharge-for-a-friend screen, fragment_prepaid_recharge_friend (bound by\nRechargeBinding2): who pays for whom, the friend's nickname, the amount, tourist plan and\nvoucher blocks, the total and the recharge button under the pink top bar.
 */
public abstract class RechargeFriendBinding extends ViewDataBinding {
    public final Barrier barrierData;
    public final Barrier barrierRecharge;
    /**
     * btnBuy and planRechargeButton are set from the same argument, so they always name one
     * button. A click listener or visibility change made through either name affects both.
     */
    public final DuButton btnBuy;
    public final DuButton planRechargeButton;
    public final ConstraintLayout clInvoice;
    public final ConstraintLayout planSummaryLayout;
    public final DuInputBox etNickName;
    public final DuInputBox nicknameInput;
    /**
     * touristRecharge and planFilterLayout are the same child binding object, as are
     * rechargeAmount and customAmountLayout. Invalidating or executing one of them therefore
     * covers its alias.
     */
    public final TouristRechargeBinding touristRecharge;
    public final TouristRechargeBinding planFilterLayout;
    public final RechargeAmountBinding rechargeAmount;
    public final RechargeAmountBinding customAmountLayout;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView ivFriend;
    public final AppCompatImageView recipientCircle;
    public final AppCompatImageView ivSelf;
    public final AppCompatImageView senderCircle;
    public final RechargeVoucherBinding rechargeVoucher;
    public final RechargeVoucherBinding voucherLayout;
    /**
     * mainSeparator, separator1, space0 and svParentScroll each have one name only, as do
     * barrierData, barrierRecharge, toolbar, tvEdit, tvInc, tvPaymentForLabel and tvTotalLabel.
     */
    public final View mainSeparator;
    public final View separator1;
    public final Space space0;
    public final ScrollView svParentScroll;
    public final MaterialTextInputLayout tilNickName;
    public final MaterialTextInputLayout nicknameInputLayout;
    /**
     * toolbar holds the included top bar's TopBarBinding, a binding object rather than a view. Its
     * own views are reached through it.
     */
    public final TopBarBinding toolbar;
    public final AppCompatTextView tvAccountNumber;
    public final AppCompatTextView friendNicknameText;
    public final AppCompatTextView tvEdit;
    public final AppCompatTextView tvFriend;
    public final AppCompatTextView friendDisplayNameText;
    public final AppCompatTextView tvInc;
    public final AppCompatTextView tvPaymentForLabel;
    public final AppCompatTextView tvSelf;
    public final AppCompatTextView customerNameText;
    public final AppCompatTextView tvTotalCost;
    public final AppCompatTextView priceAedText;
    public final AppCompatTextView tvTotalLabel;
    public final AppCompatTextView tvUsd;
    public final AppCompatTextView priceUsdText;

    /**
     * Only the twenty-six parameters are inputs; the fifteen alias fields are derived from them.
     * Adding a view needs a new parameter here and, if it should have a second name, a second
     * assignment below. Many parameters share AppCompatTextView, so a swapped argument compiles
     * and only shows up as the wrong text on screen.
     */
    public RechargeFriendBinding(Object bindingComponent, View rootView, int localFieldCount,
            Barrier barrierData,
            Barrier barrierRecharge,
            DuButton btnBuy,
            ConstraintLayout clInvoice,
            DuInputBox etNickName,
            TouristRechargeBinding touristRecharge,
            RechargeAmountBinding rechargeAmount,
            AppCompatImageView ivArrow,
            AppCompatImageView ivFriend,
            AppCompatImageView ivSelf,
            RechargeVoucherBinding rechargeVoucher,
            View mainSeparator,
            View separator1,
            Space space0,
            ScrollView svParentScroll,
            MaterialTextInputLayout tilNickName,
            TopBarBinding toolbar,
            AppCompatTextView tvAccountNumber,
            AppCompatTextView tvEdit,
            AppCompatTextView tvFriend,
            AppCompatTextView tvInc,
            AppCompatTextView tvPaymentForLabel,
            AppCompatTextView tvSelf,
            AppCompatTextView tvTotalCost,
            AppCompatTextView tvTotalLabel,
            AppCompatTextView tvUsd) {
        // localFieldCount goes to ViewDataBinding unchanged. The subclass decides how many
        // observable fields exist.
        super(bindingComponent, rootView, localFieldCount);
        this.barrierData = barrierData;
        this.barrierRecharge = barrierRecharge;
        this.btnBuy = btnBuy;
        // Each alias is assigned right after its source field, from the same parameter rather than
        // from the field. Both names hold the identical reference.
        this.planRechargeButton = btnBuy;
        this.clInvoice = clInvoice;
        this.planSummaryLayout = clInvoice;
        this.etNickName = etNickName;
        this.nicknameInput = etNickName;
        this.touristRecharge = touristRecharge;
        this.planFilterLayout = touristRecharge;
        this.rechargeAmount = rechargeAmount;
        this.customAmountLayout = rechargeAmount;
        this.ivArrow = ivArrow;
        this.closeButton = ivArrow;
        this.ivFriend = ivFriend;
        this.recipientCircle = ivFriend;
        this.ivSelf = ivSelf;
        this.senderCircle = ivSelf;
        this.rechargeVoucher = rechargeVoucher;
        this.voucherLayout = rechargeVoucher;
        this.mainSeparator = mainSeparator;
        this.separator1 = separator1;
        this.space0 = space0;
        this.svParentScroll = svParentScroll;
        this.tilNickName = tilNickName;
        this.nicknameInputLayout = tilNickName;
        this.toolbar = toolbar;
        // tvAccountNumber is also friendNicknameText, so text set under either name appears in the
        // same TextView.
        this.tvAccountNumber = tvAccountNumber;
        this.friendNicknameText = tvAccountNumber;
        this.tvEdit = tvEdit;
        this.tvFriend = tvFriend;
        this.friendDisplayNameText = tvFriend;
        this.tvInc = tvInc;
        this.tvPaymentForLabel = tvPaymentForLabel;
        this.tvSelf = tvSelf;
        this.customerNameText = tvSelf;
        // tvTotalCost and tvUsd feed priceAedText and priceUsdText. tvTotalLabel, between them,
        // has no alias.
        this.tvTotalCost = tvTotalCost;
        this.priceAedText = tvTotalCost;
        this.tvTotalLabel = tvTotalLabel;
        this.tvUsd = tvUsd;
        this.priceUsdText = tvUsd;
    }
}
