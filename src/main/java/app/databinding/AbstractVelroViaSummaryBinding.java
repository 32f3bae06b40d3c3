/*
 * Holds the views of an order summary screen as public final fields, so a subclass or a screen can
 * reach them without looking them up. The constructor hands the binding component, the root and
 * the observed-field count to ViewDataBinding. It then stores each view exactly as it was passed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of pre_to_post_order_summary, the postpaid upsell order summary: the included top
 * bar, the plan's price and benefits, the downgrade and foreclosure notes, and the terms check
 * that enables the submit button.
 */
public abstract class AbstractVelroViaSummaryBinding extends ViewDataBinding {
    /**
     * A nested ViewDataBinding for the included top bar, not a plain view; the top bar's own views
     * are reached through it.
     */
    public final TopBarBinding headerBinding;
    public final LinearLayout benefitsContainer;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView planSummaryText;
    public final LinearLayout downgradeLayout;
    public final TextView downgradeText;
    public final LinearLayout foreclosureContainer;
    public final CheckBox termsCheckbox;
    public final TextView termsText;
    public final DuButton submitButton;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * straight to ViewDataBinding. No view argument is checked for null, so whatever the subclass
     * maps is stored as it is.
     */
    public AbstractVelroViaSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarBinding headerBinding, LinearLayout benefitsContainer, TextView priceText,
            TextView oldPriceText, TextView planSummaryText, LinearLayout downgradeLayout,
            TextView downgradeText, LinearLayout foreclosureContainer, CheckBox termsCheckbox,
            TextView termsText, DuButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.benefitsContainer = benefitsContainer;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.planSummaryText = planSummaryText;
        this.downgradeLayout = downgradeLayout;
        this.downgradeText = downgradeText;
        this.foreclosureContainer = foreclosureContainer;
        this.termsCheckbox = termsCheckbox;
        this.termsText = termsText;
        this.submitButton = submitButton;
    }
}
