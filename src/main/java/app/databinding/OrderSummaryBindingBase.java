/*
 * Holds the views of the home wireless cancellation summary, including the included top bar's
 * binding, in public final fields, and declares the HomeCancellationViewModel variable. The
 * constructor stores twenty-three arguments once. setViewModel is abstract, so the concrete
 * binding decides how the model reaches viewModel and when the layout is rebound. No inflate
 * method is declared here.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.zenrerix.cancel.HomeCancellationViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the cancel_home_wireless_summary_fragment layout. The fields are set once, in
 * the order OrderSummaryBinding passes them.
 */
public abstract class OrderSummaryBindingBase extends ViewDataBinding {

    public final DuButton actionButton;
    public final View lineSeparator1;
    public final View lineSeparator2;
    public final View lineSeparator3;
    public final ConstraintLayout orderSummaryCard;
    public final NestedScrollView scrollView;
    /**
     * swtchTerms and terms are separate fields, so the switch's checked state and the terms text
     * are read or set through different views.
     */
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView titleBundle;
    /**
     * A nested binding, not a View: the top bar's views are reached through that binding's own
     * fields.
     */
    public final TopBarBinding includedBar;
    public final AppCompatTextView tvAmountBreakdownDescription;
    public final AppCompatTextView tvAmountBreakdownLabel;
    public final AppCompatTextView proRataAmountText;
    public final AppCompatTextView currentMonthChargesText;
    public final AppCompatTextView earlyCancellationFeeText;
    public final AppCompatTextView grandTotalText;
    public final AppCompatTextView tvGrandTotalLabel;
    public final AppCompatTextView tvOneMonthChargeLabel;
    public final AppCompatTextView outstandingAmountText;
    public final AppCompatTextView tvOutstandingAmountLabel;
    /**
     * The Guidelines are ConstraintLayout helpers that other views are positioned against. Moving
     * one changes where those views are laid out, not the Guideline's own content.
     */
    public final Guideline verticalGuideline1;
    public final Guideline verticalGuideline2;
    public final ConstraintLayout wirelessContainer;

    /**
     * Named viewModel rather than mViewModel. It is protected, has no getter here and is null
     * until subclass code assigns it.
     */
    protected HomeCancellationViewModel viewModel;

    /**
     * The arguments are positional. Twelve AppCompatTextViews, three plain Views, two Guidelines
     * and two ConstraintLayouts share types, so swapping two arguments of one type compiles but
     * binds the wrong view. The amount and label text views are the easiest to mix up.
     */
    public OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton actionButton,
            View lineSeparator1,
            View lineSeparator2,
            View lineSeparator3,
            ConstraintLayout orderSummaryCard,
            NestedScrollView scrollView,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView titleBundle,
            TopBarBinding includedBar,
            AppCompatTextView tvAmountBreakdownDescription,
            AppCompatTextView tvAmountBreakdownLabel,
            AppCompatTextView proRataAmountText,
            AppCompatTextView currentMonthChargesText,
            AppCompatTextView earlyCancellationFeeText,
            AppCompatTextView grandTotalText,
            AppCompatTextView tvGrandTotalLabel,
            AppCompatTextView tvOneMonthChargeLabel,
            AppCompatTextView outstandingAmountText,
            AppCompatTextView tvOutstandingAmountLabel,
            Guideline verticalGuideline1,
            Guideline verticalGuideline2,
            ConstraintLayout wirelessContainer) {
        // The binding component, root view and observed-field count go to ViewDataBinding before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.lineSeparator1 = lineSeparator1;
        this.lineSeparator2 = lineSeparator2;
        this.lineSeparator3 = lineSeparator3;
        this.orderSummaryCard = orderSummaryCard;
        this.scrollView = scrollView;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.titleBundle = titleBundle;
        this.includedBar = includedBar;
        this.tvAmountBreakdownDescription = tvAmountBreakdownDescription;
        this.tvAmountBreakdownLabel = tvAmountBreakdownLabel;
        this.proRataAmountText = proRataAmountText;
        this.currentMonthChargesText = currentMonthChargesText;
        this.earlyCancellationFeeText = earlyCancellationFeeText;
        this.grandTotalText = grandTotalText;
        this.tvGrandTotalLabel = tvGrandTotalLabel;
        this.tvOneMonthChargeLabel = tvOneMonthChargeLabel;
        this.outstandingAmountText = outstandingAmountText;
        this.tvOutstandingAmountLabel = tvOutstandingAmountLabel;
        this.verticalGuideline1 = verticalGuideline1;
        this.verticalGuideline2 = verticalGuideline2;
        this.wirelessContainer = wirelessContainer;
    }

    /**
     * Callers pass the model here rather than writing viewModel, so the concrete binding controls
     * how the model is stored and when the views are rebound.
     */
    public abstract void setViewModel(HomeCancellationViewModel viewModel);
}
