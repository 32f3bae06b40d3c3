/*
 * Abstract data-binding base for an order summary: plan name, monthly recurring charge, one-time,
 * upgrade fee with description, VAT, router cost and total values with their labels, a terms
 * switch and text, a continue button, three line separators, two barriers, a group, a summary
 * ConstraintLayout, a NestedScrollView and an included top bar. It declares no variables or
 * inflate helpers; it only keeps the references a generated subclass passes in.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_home_plan_change_summary layout. The fields are set once, in the
 * order OrderSummaryBinding2 passes them.
 */
public abstract class FragmentFenriNoChangeSummaryBinding extends ViewDataBinding {

    /**
     * Barriers track the far edge of the views they reference and draw nothing.
     */
    public final Barrier barrierPlan;
    public final Barrier barrierTotal;
    public final DuButton btnContinue;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * those views are shown or hidden together.
     */
    public final Group group4gFee;
    public final View lineSeparator1;
    public final View lineSeparator2;
    public final View lineSeparator3;
    public final ConstraintLayout orderSummaryCard;
    public final NestedScrollView scrollView;
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView titleBundle;
    /**
     * The binding of an included layout, not a View.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView tvMonthlyLabel;
    public final AppCompatTextView tvMonthlyRecChargeValue;
    public final AppCompatTextView tvOneTimeLabel;
    public final AppCompatTextView tvPlanNameValue;
    public final AppCompatTextView tvTotalCost;
    public final AppCompatTextView tvTotalLabel;
    public final AppCompatTextView tvTotalRouterCost;
    public final AppCompatTextView tvUpgradeFee;
    public final AppCompatTextView tvUpgradeFeeDesc;
    public final AppCompatTextView tvUpgradeValue;
    public final AppCompatTextView tvVatValue;

    /**
     * Takes all 24 references in field order; the last eleven are all AppCompatTextViews side by
     * side, so the caller's argument order alone decides which label each field holds.
     */
    public FragmentFenriNoChangeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierPlan,
            Barrier barrierTotal,
            DuButton btnContinue,
            Group group4gFee,
            View lineSeparator1,
            View lineSeparator2,
            View lineSeparator3,
            ConstraintLayout orderSummaryCard,
            NestedScrollView scrollView,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView titleBundle,
            TopBarBinding topBar,
            AppCompatTextView tvMonthlyLabel,
            AppCompatTextView tvMonthlyRecChargeValue,
            AppCompatTextView tvOneTimeLabel,
            AppCompatTextView tvPlanNameValue,
            AppCompatTextView tvTotalCost,
            AppCompatTextView tvTotalLabel,
            AppCompatTextView tvTotalRouterCost,
            AppCompatTextView tvUpgradeFee,
            AppCompatTextView tvUpgradeFeeDesc,
            AppCompatTextView tvUpgradeValue,
            AppCompatTextView tvVatValue) {
        // Passes the component, root and count of observed local fields to ViewDataBinding before
        // the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPlan = barrierPlan;
        this.barrierTotal = barrierTotal;
        this.btnContinue = btnContinue;
        this.group4gFee = group4gFee;
        this.lineSeparator1 = lineSeparator1;
        this.lineSeparator2 = lineSeparator2;
        this.lineSeparator3 = lineSeparator3;
        this.orderSummaryCard = orderSummaryCard;
        this.scrollView = scrollView;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.titleBundle = titleBundle;
        this.topBar = topBar;
        this.tvMonthlyLabel = tvMonthlyLabel;
        this.tvMonthlyRecChargeValue = tvMonthlyRecChargeValue;
        this.tvOneTimeLabel = tvOneTimeLabel;
        this.tvPlanNameValue = tvPlanNameValue;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalRouterCost = tvTotalRouterCost;
        this.tvUpgradeFee = tvUpgradeFee;
        this.tvUpgradeFeeDesc = tvUpgradeFeeDesc;
        this.tvUpgradeValue = tvUpgradeValue;
        this.tvVatValue = tvVatValue;
    }
}
