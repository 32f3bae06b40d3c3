/*
 * Exposes the views of one roaming plan card under two sets of names: the layout's own names and
 * alias fields that point at the same objects. The constructor takes 28 views, stores each one,
 * and copies 20 of them into alias fields, so writing through either name changes the same view.
 * Three static helpers inflate or bind the fixed layout through DataBindingUtil and return the
 * binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding of a roaming plan card, roaming_plan_item (bound by BundleDetailBinding2).
 */
public abstract class BundleDetailBindingBase2 extends ViewDataBinding {
    public final TextView titleBundleTV;
    public final TextView countryText;
    public final AppCompatTextView amountTV;
    public final AppCompatTextView priceText;
    public final View belowOperator;
    public final View outgoingCallsDivider;
    public final TextView bundleLabel;
    public final TextView descriptionText;
    /**
     * A FrameLayout used as the buy control. It has no alias, so code reaches it only as
     * buyButton.
     */
    public final FrameLayout buyButton;
    /**
     * A Guideline only positions other views at layout time and draws nothing.
     */
    public final Guideline guideline4;
    public final TextView inOutDataSubTitleTV1;
    public final TextView incomingMinutesLabel;
    public final TextView inOutDataSubTitleTV2;
    public final TextView outgoingMinutesLabel;
    public final TextView inOutMinDataTV1;
    public final TextView incomingMinutesValue;
    public final TextView inOutMinDataTV2;
    public final TextView outgoingMinutesValue;
    public final TextView messageTV;
    public final TextView infoLayout;
    public final TextView oeratorTitleTV;
    public final TextView outgoingCallsText;
    public final TextView operatorsListTV;
    public final TextView operatorSubtext;
    public final TextView roamingDataSubTitleTV;
    public final TextView dataLabel;
    public final TextView roamingDataTV;
    public final TextView dataValue;
    public final TextView standardRatesTV;
    public final TextView detailsButton;
    public final TextView subscriptionMsgTV;
    public final TextView subscriptionWarning;
    public final TextView totalContractTV;
    public final TextView contractLabel;
    public final TextView tvBuyActionLabel;
    public final TextView buyLabel;
    public final TextView usageTitleTV5;
    public final TextView contractPeriodText;
    public final TextView validityBundle;
    public final TextView validityText;
    public final View verticalViewTop;
    public final View verticalViewTop2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    /**
     * An alias of view6 typed as a plain View, so only View methods such as setVisibility apply
     * through it.
     */
    public final View noteLayout;
    public final View view8;

    /**
     * The parameters come in a different order from the field list and skip every alias, and most
     * are TextView. A caller that swaps two of them, for example operatorsListTV and
     * roamingDataTV, compiles and silently moves both the original names and their aliases to the
     * wrong views.
     */
    public BundleDetailBindingBase2(Object bindingComponent, View root, int localFieldCount,
            TextView titleBundleTV,
            AppCompatTextView amountTV,
            View belowOperator,
            TextView bundleLabel,
            FrameLayout buyButton,
            Guideline guideline4,
            TextView inOutDataSubTitleTV1,
            TextView inOutDataSubTitleTV2,
            TextView inOutMinDataTV1,
            TextView inOutMinDataTV2,
            TextView messageTV,
            TextView oeratorTitleTV,
            TextView operatorsListTV,
            TextView roamingDataSubTitleTV,
            TextView roamingDataTV,
            TextView standardRatesTV,
            TextView subscriptionMsgTV,
            TextView totalContractTV,
            TextView tvBuyActionLabel,
            TextView usageTitleTV5,
            TextView validityBundle,
            View verticalViewTop,
            View verticalViewTop2,
            View view3,
            View view4,
            View view5,
            View view6,
            View view8) {
        super(bindingComponent, root, localFieldCount);
        this.titleBundleTV = titleBundleTV;
        // Each alias is set right after its original, from the same parameter, so both fields hold
        // one object for the binding's whole life. For example, text set through countryText shows
        // through titleBundleTV.
        this.countryText = titleBundleTV;
        this.amountTV = amountTV;
        this.priceText = amountTV;
        this.belowOperator = belowOperator;
        this.outgoingCallsDivider = belowOperator;
        this.bundleLabel = bundleLabel;
        this.descriptionText = bundleLabel;
        this.buyButton = buyButton;
        this.guideline4 = guideline4;
        this.inOutDataSubTitleTV1 = inOutDataSubTitleTV1;
        this.incomingMinutesLabel = inOutDataSubTitleTV1;
        this.inOutDataSubTitleTV2 = inOutDataSubTitleTV2;
        this.outgoingMinutesLabel = inOutDataSubTitleTV2;
        this.inOutMinDataTV1 = inOutMinDataTV1;
        this.incomingMinutesValue = inOutMinDataTV1;
        this.inOutMinDataTV2 = inOutMinDataTV2;
        this.outgoingMinutesValue = inOutMinDataTV2;
        this.messageTV = messageTV;
        this.infoLayout = messageTV;
        this.oeratorTitleTV = oeratorTitleTV;
        this.outgoingCallsText = oeratorTitleTV;
        this.operatorsListTV = operatorsListTV;
        this.operatorSubtext = operatorsListTV;
        this.roamingDataSubTitleTV = roamingDataSubTitleTV;
        this.dataLabel = roamingDataSubTitleTV;
        this.roamingDataTV = roamingDataTV;
        this.dataValue = roamingDataTV;
        this.standardRatesTV = standardRatesTV;
        this.detailsButton = standardRatesTV;
        this.subscriptionMsgTV = subscriptionMsgTV;
        this.subscriptionWarning = subscriptionMsgTV;
        this.totalContractTV = totalContractTV;
        this.contractLabel = totalContractTV;
        this.tvBuyActionLabel = tvBuyActionLabel;
        this.buyLabel = tvBuyActionLabel;
        this.usageTitleTV5 = usageTitleTV5;
        this.contractPeriodText = usageTitleTV5;
        this.validityBundle = validityBundle;
        this.validityText = validityBundle;
        this.verticalViewTop = verticalViewTop;
        this.verticalViewTop2 = verticalViewTop2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        // noteLayout takes view6, a plain View, so it carries no text methods.
        this.noteLayout = view6;
        this.view8 = view8;
    }

    /**
     * Inflates roaming_plan_item in root's context. With attachToRoot true the new tree is added
     * to root; otherwise root only supplies the layout parameters. The inferred return type casts
     * the binding created for that layout.
     */
    public static BundleDetailBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.roaming_plan_item, root, attachToRoot);
    }

    /**
     * With no parent, the layout_ attributes on the XML root are not turned into layout
     * parameters, and nothing is attached.
     */
    public static BundleDetailBindingBase2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.roaming_plan_item, null, false);
    }

    /**
     * Returns the binding already tied to view or creates one. A view that was not inflated as a
     * binding layout makes DataBindingUtil throw, and a view from another binding layout fails the
     * cast to this type.
     */
    public static BundleDetailBindingBase2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
