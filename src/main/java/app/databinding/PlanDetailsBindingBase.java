/*
 * Stores the views of a plan details screen as public final fields, after handing the binding
 * component, root and local field count to ViewDataBinding. The subclass supplies the views in
 * field order.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order PlanDetailsBinding passes them.
 */
public abstract class PlanDetailsBindingBase extends ViewDataBinding {

    public final DuButton btnContinue;
    public final LinearLayoutCompat contentLayout;
    /**
     * planSelectOption and planPriceDetails are bindings of included layouts, not views.
     * planPriceDetails is the PlanPriceDetailsBinding class in this package, and its radio buttons
     * and price texts are reached through it.
     */
    public final FragmentBaseBinding planSelectOption;
    public final PlanPriceDetailsBinding planPriceDetails;
    public final TopBarBinding topBarLayout;
    public final AppCompatTextView tvSelectYearlyMonthlyLabel;
    public final AppCompatTextView tvPlanTitle;

    /**
     * Arguments are stored unchecked, so a null stays in its final field.
     */
    public PlanDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnContinue,
            LinearLayoutCompat contentLayout,
            FragmentBaseBinding planSelectOption,
            PlanPriceDetailsBinding planPriceDetails,
            TopBarBinding topBarLayout,
            AppCompatTextView tvSelectYearlyMonthlyLabel,
            AppCompatTextView tvPlanTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.contentLayout = contentLayout;
        this.planSelectOption = planSelectOption;
        this.planPriceDetails = planPriceDetails;
        this.topBarLayout = topBarLayout;
        this.tvSelectYearlyMonthlyLabel = tvSelectYearlyMonthlyLabel;
        this.tvPlanTitle = tvPlanTitle;
    }
}
