/*
 * Abstract data-binding base for a plan summary: a plan image, an item list, data, minutes,
 * discount, included, renewal and remaining rows, payment breakdown and total-to-pay values, a
 * terms switch and text, a submit button, dividers, a barrier, a group and an included top bar. A
 * generated subclass looks up each view and passes all 36 to the constructor; the class adds no
 * variables or inflate helpers and the final references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_plan_summery layout. The fields are set once, in the order
 * FlexiPlanDetailsBinding passes them.
 */
public abstract class FragmentPlanSummaryBinding extends ViewDataBinding {

    /**
     * A Barrier tracks the edge of the views it references and draws nothing.
     */
    public final Barrier barrierIncluded;
    public final DuButton btnSubmit;
    /**
     * Declared as a ConstraintLayout Group, so setting its visibility applies to every view it
     * references at once.
     */
    public final Group guidelineRenewalData;
    public final AppCompatImageView image;
    /**
     * Its items come from whatever adapter a caller attaches, as this class sets none.
     */
    public final RecyclerView rvList;
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    /**
     * The binding of an included layout, not a View.
     */
    public final TopBarBinding topBar;
    public final TextView tv50DiscountLabel;
    public final TextView tv50DiscountPrefix;
    public final TextView tv50DiscountValue;
    public final AppCompatTextView tvBenefitsDesc;
    public final TextView tvDataLabel;
    public final TextView tvDataPlanValue;
    public final TextView tvFlexiMinLabel;
    public final TextView tvFlexiMinValue;
    public final TextView tvFlexiPlan;
    public final TextView tvFlexiPlanPrice;
    public final TextView tvIncluded1;
    public final TextView tvIncluded2;
    public final TextView tvIncludedLabel;
    public final TextView tvIncludingVat;
    public final TextView tvNextRenewal;
    public final TextView tvNextRenewalDate;
    public final AppCompatTextView tvPaymentBreakdownLabel;
    public final TextView tvRemainingLabel;
    public final TextView tvRemainingVal;
    public final AppCompatTextView tvRenmeRiaType;
    public final TextView tvThingsToKnow;
    public final AppCompatTextView tvTotalToPayAmount;
    public final AppCompatTextView tvTotalToPayLabel;
    /**
     * Five plain View fields; only their position in the constructor tells them apart.
     */
    public final View v1Divider;
    public final View v1TopDivider;
    public final View v2Divider;
    public final View v3Divider;
    public final View v4Divider;

    /**
     * 36 references in field order; long runs share the TextView type, so the caller's order alone
     * decides which field holds which view, and a swap would still compile.
     */
    public FragmentPlanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierIncluded,
            DuButton btnSubmit,
            Group guidelineRenewalData,
            AppCompatImageView image,
            RecyclerView rvList,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            TopBarBinding topBar,
            TextView tv50DiscountLabel,
            TextView tv50DiscountPrefix,
            TextView tv50DiscountValue,
            AppCompatTextView tvBenefitsDesc,
            TextView tvDataLabel,
            TextView tvDataPlanValue,
            TextView tvFlexiMinLabel,
            TextView tvFlexiMinValue,
            TextView tvFlexiPlan,
            TextView tvFlexiPlanPrice,
            TextView tvIncluded1,
            TextView tvIncluded2,
            TextView tvIncludedLabel,
            TextView tvIncludingVat,
            TextView tvNextRenewal,
            TextView tvNextRenewalDate,
            AppCompatTextView tvPaymentBreakdownLabel,
            TextView tvRemainingLabel,
            TextView tvRemainingVal,
            AppCompatTextView tvRenmeRiaType,
            TextView tvThingsToKnow,
            AppCompatTextView tvTotalToPayAmount,
            AppCompatTextView tvTotalToPayLabel,
            View v1Divider,
            View v1TopDivider,
            View v2Divider,
            View v3Divider,
            View v4Divider) {
        // Passes the component, root and count of observed local fields to ViewDataBinding before
        // any field is set; the fields are final, so this is their only assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierIncluded = barrierIncluded;
        this.btnSubmit = btnSubmit;
        this.guidelineRenewalData = guidelineRenewalData;
        this.image = image;
        this.rvList = rvList;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.topBar = topBar;
        this.tv50DiscountLabel = tv50DiscountLabel;
        this.tv50DiscountPrefix = tv50DiscountPrefix;
        this.tv50DiscountValue = tv50DiscountValue;
        this.tvBenefitsDesc = tvBenefitsDesc;
        this.tvDataLabel = tvDataLabel;
        this.tvDataPlanValue = tvDataPlanValue;
        this.tvFlexiMinLabel = tvFlexiMinLabel;
        this.tvFlexiMinValue = tvFlexiMinValue;
        this.tvFlexiPlan = tvFlexiPlan;
        this.tvFlexiPlanPrice = tvFlexiPlanPrice;
        this.tvIncluded1 = tvIncluded1;
        this.tvIncluded2 = tvIncluded2;
        this.tvIncludedLabel = tvIncludedLabel;
        this.tvIncludingVat = tvIncludingVat;
        this.tvNextRenewal = tvNextRenewal;
        this.tvNextRenewalDate = tvNextRenewalDate;
        this.tvPaymentBreakdownLabel = tvPaymentBreakdownLabel;
        this.tvRemainingLabel = tvRemainingLabel;
        this.tvRemainingVal = tvRemainingVal;
        this.tvRenmeRiaType = tvRenmeRiaType;
        this.tvThingsToKnow = tvThingsToKnow;
        this.tvTotalToPayAmount = tvTotalToPayAmount;
        this.tvTotalToPayLabel = tvTotalToPayLabel;
        this.v1Divider = v1Divider;
        this.v1TopDivider = v1TopDivider;
        this.v2Divider = v2Divider;
        this.v3Divider = v3Divider;
        this.v4Divider = v4Divider;
    }
}
