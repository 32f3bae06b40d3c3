/*
 * Holds typed references to the views of a plan card item: a buy button, a material card, an info
 * icon, two lists, price, speed, allowance, contract and fee texts, a badge and several divider
 * views, plus the binding of an included row for the old price. The constructor passes the binding
 * component, root and field count to ViewDataBinding, then copies all twenty-five remaining
 * arguments into final fields of the same name. No view is read or changed here.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the home_plan_upgrade_to_5g_item layout. The fields are set once, in the order
 * TvPlanDetailsBinding passes them.
 */
public abstract class FenriNoUpgradeItemBinding extends ViewDataBinding {

    public final DuButton btnBuy;
    public final AppCompatImageView ivInfo;
    public final MaterialCardView materialCardView;
    /**
     * oldPrice is an included layout's binding, not a view; its texts are reached through that
     * binding's own fields.
     */
    public final ItemRowBinding oldPrice;
    /**
     * rvOttBenefits and rvIxteRa are both RecyclerViews, so which list lands in which field
     * depends only on argument position.
     */
    public final RecyclerView rvOttBenefits;
    public final RecyclerView rvIxteRa;
    public final AppCompatTextView seePlanDetails;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView24;
    public final AppCompatTextView tvAed;
    public final AppCompatTextView tvContractDuration;
    public final AppCompatTextView tvAllowance;
    public final AppCompatTextView tvDownloadSpeed;
    public final AppCompatTextView tvfeesAndCharges;
    public final AppCompatTextView tvMonth;
    public final AppCompatTextView tvPlanName;
    public final AppCompatTextView mostPopularBadge;
    public final AppCompatTextView tvUploadSpeed;
    public final AppCompatTextView tvYouPay;
    public final AppCompatTextView tvdiscountAmt;
    /**
     * These five fields are plain Views, so only View methods such as setVisibility apply to them
     * without a cast.
     */
    public final View verticalViewTop2;
    public final View view1;
    public final View view3;
    public final View view8;
    public final View view9;

    /**
     * Fourteen parameters are AppCompatTextViews and five are plain Views, so a call that reorders
     * any of them compiles yet binds texts or dividers under the wrong names.
     */
    public FenriNoUpgradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnBuy,
            AppCompatImageView ivInfo,
            MaterialCardView materialCardView,
            ItemRowBinding oldPrice,
            RecyclerView rvOttBenefits,
            RecyclerView rvIxteRa,
            AppCompatTextView seePlanDetails,
            AppCompatTextView textView20,
            AppCompatTextView textView24,
            AppCompatTextView tvAed,
            AppCompatTextView tvContractDuration,
            AppCompatTextView tvAllowance,
            AppCompatTextView tvDownloadSpeed,
            AppCompatTextView tvfeesAndCharges,
            AppCompatTextView tvMonth,
            AppCompatTextView tvPlanName,
            AppCompatTextView mostPopularBadge,
            AppCompatTextView tvUploadSpeed,
            AppCompatTextView tvYouPay,
            AppCompatTextView tvdiscountAmt,
            View verticalViewTop2,
            View view1,
            View view3,
            View view8,
            View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivInfo = ivInfo;
        this.materialCardView = materialCardView;
        this.oldPrice = oldPrice;
        this.rvOttBenefits = rvOttBenefits;
        this.rvIxteRa = rvIxteRa;
        this.seePlanDetails = seePlanDetails;
        this.textView20 = textView20;
        this.textView24 = textView24;
        this.tvAed = tvAed;
        this.tvContractDuration = tvContractDuration;
        this.tvAllowance = tvAllowance;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvfeesAndCharges = tvfeesAndCharges;
        this.tvMonth = tvMonth;
        this.tvPlanName = tvPlanName;
        this.mostPopularBadge = mostPopularBadge;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvYouPay = tvYouPay;
        this.tvdiscountAmt = tvdiscountAmt;
        this.verticalViewTop2 = verticalViewTop2;
        this.view1 = view1;
        this.view3 = view3;
        this.view8 = view8;
        this.view9 = view9;
    }
}
