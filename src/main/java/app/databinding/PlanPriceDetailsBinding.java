/*
 * Keeps the views of the monthly/yearly price picker as public final fields: two ConstraintLayout
 * rows, a DuRadioButton for each period, and amount, label and not-available texts for both. The
 * subclass constructor passes them in field order, and this constructor stores them after
 * ViewDataBinding takes the component, root and local field count. Nothing here links the two
 * radio buttons, so keeping only one of them checked is up to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuRadioButton;

/**
 * Base binding of the layout_plan_price_details layout. The fields are set once, in the order
 * PlanToggleBinding passes them.
 */
public abstract class PlanPriceDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ConstraintLayout clMonthly;
    public final ConstraintLayout clYearly;
    public final DuRadioButton rbMonthly;
    public final DuRadioButton rbYearly;
    /**
     * tvDiscountYearly is a plain TextView, while every other text field here is an
     * AppCompatTextView.
     */
    public final TextView tvDiscountYearly;
    /**
     * Each period has the same three text fields (per-month amount, per-year amount and
     * not-available), matched by name across the two periods.
     */
    public final AppCompatTextView tvMonthlyAmtPerMonth;
    public final AppCompatTextView tvMonthlyAmtPerYear;
    public final AppCompatTextView tvMonthlyNotAvailable;
    public final AppCompatTextView tvPayMonthlyLabel;
    public final AppCompatTextView tvPayYearlyLabel;
    public final AppCompatTextView tvYearlyAmtPerMonth;
    public final AppCompatTextView tvYearlyAmtPerYear;
    public final AppCompatTextView tvYearlyNotAvailable;

    /**
     * Arguments are stored unchecked in this order, and a null stays in its final field.
     */
    public PlanPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            ConstraintLayout clMonthly,
            ConstraintLayout clYearly,
            DuRadioButton rbMonthly,
            DuRadioButton rbYearly,
            TextView tvDiscountYearly,
            AppCompatTextView tvMonthlyAmtPerMonth,
            AppCompatTextView tvMonthlyAmtPerYear,
            AppCompatTextView tvMonthlyNotAvailable,
            AppCompatTextView tvPayMonthlyLabel,
            AppCompatTextView tvPayYearlyLabel,
            AppCompatTextView tvYearlyAmtPerMonth,
            AppCompatTextView tvYearlyAmtPerYear,
            AppCompatTextView tvYearlyNotAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clMonthly = clMonthly;
        this.clYearly = clYearly;
        this.rbMonthly = rbMonthly;
        this.rbYearly = rbYearly;
        this.tvDiscountYearly = tvDiscountYearly;
        this.tvMonthlyAmtPerMonth = tvMonthlyAmtPerMonth;
        this.tvMonthlyAmtPerYear = tvMonthlyAmtPerYear;
        this.tvMonthlyNotAvailable = tvMonthlyNotAvailable;
        this.tvPayMonthlyLabel = tvPayMonthlyLabel;
        this.tvPayYearlyLabel = tvPayYearlyLabel;
        this.tvYearlyAmtPerMonth = tvYearlyAmtPerMonth;
        this.tvYearlyAmtPerYear = tvYearlyAmtPerYear;
        this.tvYearlyNotAvailable = tvYearlyNotAvailable;
    }
}
