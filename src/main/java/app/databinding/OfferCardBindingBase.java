/*
 * Holds the fifty views of the commitment item card, including one nested binding, in public final
 * fields, and inflates that layout. Both inflate overloads end in inflateInternal with
 * R.layout.commitment_item, and the three-argument form supplies the default DataBindingComponent.
 * The result is the binding class that the data binding mapper registers for the layout, returned
 * as this type. No variable is declared, so the card's content is set through the fields after
 * inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the commitment_item layout. The fields are set once, in the order
 * OfferCardBinding passes them.
 */
public abstract class OfferCardBindingBase extends ViewDataBinding {

    public final DuButton bAction;
    public final DuButton bSecondary;
    public final LinearLayoutCompat clContainer;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout layoutHeader;
    /**
     * This CardView comes from its own argument, separate from _root, which ViewDataBinding keeps
     * as the binding's root.
     */
    public final CardView rootLayout;
    public final LinearLayoutCompat expiryContainer;
    /**
     * The Group fields are ConstraintLayout helpers. Setting a Group's visibility applies it to
     * every view the Group references, so those views are shown or hidden together; the layout
     * decides which views each Group references.
     */
    public final Group groupCancellationFee;
    public final Group groupContractTerm;
    public final Group groupCost;
    public final Group groupForeclosureFee;
    public final Group layoutMonthlyCost;
    /**
     * Despite its tv prefix this field is a Group, not a TextView, so a call such as setText on it
     * does not compile.
     */
    public final Group tvMonthlyCost;
    public final Group groupPlan;
    public final Group groupCommitment;
    public final ImageView ivAction;
    public final ImageView ivIcon;
    /**
     * This is the binding of a layout included in the card, not a View; its views are reached
     * through that binding's own fields.
     */
    public final LayoutContainerBinding offerDetails;
    public final TextView tvCancellationFee;
    public final TextView tvCancellationFeeLabel;
    public final TextView tvContractTerm;
    public final TextView tvContractTermLabel;
    public final TextView tvCost;
    public final TextView tvCostLabel;
    public final TextView tvExpireLabel;
    public final TextView tvExpireValue;
    public final TextView tvForeclosureFee;
    public final TextView tvForeclosureFeeLabel;
    public final TextView tvForeclosureFeeSubLabel;
    public final TextView tvMonthCost1;
    public final TextView tvMonthCost1Label;
    public final TextView tvMonthCost1SubLabel;
    public final TextView tvMonthCost2;
    public final TextView tvMonthCost2Label;
    public final TextView tvMonthCost2SubLabel;
    public final TextView tvPlan;
    public final TextView tvPlanLabel;
    public final TextView tvStatus;
    public final TextView tvStatusDetail;
    public final TextView tvStatusSubLabel;
    public final TextView tvTitle;
    /**
     * Declared as a plain View although it is named like a text field, so setting text on it needs
     * a cast. layoutStatus is likewise a plain View.
     */
    public final View tvAfterExpiryLabel;
    public final View viewCancellationFeeSep;
    public final View viewContractTermSep;
    public final View viewCostContractSep;
    public final View viewCostSep;
    public final View viewForeclosureSep;
    public final View viewOfferSep;
    public final View viewPlanSep;
    public final View layoutStatus;

    /**
     * The fifty arguments are positional. Twenty-three TextViews, nine plain Views and eight
     * Groups share types, so two swapped arguments of one type compile and bind the wrong view.
     * The order here must match the order in which the subclass passes its mapped views.
     */
    public OfferCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton bAction,
            DuButton bSecondary,
            LinearLayoutCompat clContainer,
            ConstraintLayout detailsLayout,
            ConstraintLayout layoutHeader,
            CardView rootLayout,
            LinearLayoutCompat expiryContainer,
            Group groupCancellationFee,
            Group groupContractTerm,
            Group groupCost,
            Group groupForeclosureFee,
            Group layoutMonthlyCost,
            Group tvMonthlyCost,
            Group groupPlan,
            Group groupCommitment,
            ImageView ivAction,
            ImageView ivIcon,
            LayoutContainerBinding offerDetails,
            TextView tvCancellationFee,
            TextView tvCancellationFeeLabel,
            TextView tvContractTerm,
            TextView tvContractTermLabel,
            TextView tvCost,
            TextView tvCostLabel,
            TextView tvExpireLabel,
            TextView tvExpireValue,
            TextView tvForeclosureFee,
            TextView tvForeclosureFeeLabel,
            TextView tvForeclosureFeeSubLabel,
            TextView tvMonthCost1,
            TextView tvMonthCost1Label,
            TextView tvMonthCost1SubLabel,
            TextView tvMonthCost2,
            TextView tvMonthCost2Label,
            TextView tvMonthCost2SubLabel,
            TextView tvPlan,
            TextView tvPlanLabel,
            TextView tvStatus,
            TextView tvStatusDetail,
            TextView tvStatusSubLabel,
            TextView tvTitle,
            View tvAfterExpiryLabel,
            View viewCancellationFeeSep,
            View viewContractTermSep,
            View viewCostContractSep,
            View viewCostSep,
            View viewForeclosureSep,
            View viewOfferSep,
            View viewPlanSep,
            View layoutStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bAction = bAction;
        this.bSecondary = bSecondary;
        this.clContainer = clContainer;
        this.detailsLayout = detailsLayout;
        this.layoutHeader = layoutHeader;
        this.rootLayout = rootLayout;
        this.expiryContainer = expiryContainer;
        this.groupCancellationFee = groupCancellationFee;
        this.groupContractTerm = groupContractTerm;
        this.groupCost = groupCost;
        this.groupForeclosureFee = groupForeclosureFee;
        this.layoutMonthlyCost = layoutMonthlyCost;
        this.tvMonthlyCost = tvMonthlyCost;
        this.groupPlan = groupPlan;
        this.groupCommitment = groupCommitment;
        this.ivAction = ivAction;
        this.ivIcon = ivIcon;
        this.offerDetails = offerDetails;
        this.tvCancellationFee = tvCancellationFee;
        this.tvCancellationFeeLabel = tvCancellationFeeLabel;
        this.tvContractTerm = tvContractTerm;
        this.tvContractTermLabel = tvContractTermLabel;
        this.tvCost = tvCost;
        this.tvCostLabel = tvCostLabel;
        this.tvExpireLabel = tvExpireLabel;
        this.tvExpireValue = tvExpireValue;
        this.tvForeclosureFee = tvForeclosureFee;
        this.tvForeclosureFeeLabel = tvForeclosureFeeLabel;
        this.tvForeclosureFeeSubLabel = tvForeclosureFeeSubLabel;
        this.tvMonthCost1 = tvMonthCost1;
        this.tvMonthCost1Label = tvMonthCost1Label;
        this.tvMonthCost1SubLabel = tvMonthCost1SubLabel;
        this.tvMonthCost2 = tvMonthCost2;
        this.tvMonthCost2Label = tvMonthCost2Label;
        this.tvMonthCost2SubLabel = tvMonthCost2SubLabel;
        this.tvPlan = tvPlan;
        this.tvPlanLabel = tvPlanLabel;
        this.tvStatus = tvStatus;
        this.tvStatusDetail = tvStatusDetail;
        this.tvStatusSubLabel = tvStatusSubLabel;
        this.tvTitle = tvTitle;
        this.tvAfterExpiryLabel = tvAfterExpiryLabel;
        this.viewCancellationFeeSep = viewCancellationFeeSep;
        this.viewContractTermSep = viewContractTermSep;
        this.viewCostContractSep = viewCostContractSep;
        this.viewCostSep = viewCostSep;
        this.viewForeclosureSep = viewForeclosureSep;
        this.viewOfferSep = viewOfferSep;
        this.viewPlanSep = viewPlanSep;
        this.layoutStatus = layoutStatus;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set with
     * setDefaultComponent.
     */
    public static OfferCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload calls it. The component is accepted as
     * Object and passed to inflateInternal unchanged.
     */
    @Deprecated
    public static OfferCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return ViewDataBinding.<OfferCardBindingBase>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.commitment_item, root, attachToRoot, component);
    }
}
