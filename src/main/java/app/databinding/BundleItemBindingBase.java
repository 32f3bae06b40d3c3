/*
 * Holds the views of the contract_card_item_new layout as public final fields and offers static
 * inflate entry points. A concrete subclass maps the inflated tree and calls the constructor,
 * which assigns each field once; callers then read the views directly. Both inflate overloads end
 * in ViewDataBinding.inflateInternal, which inflates the layout and returns the binding that the
 * data binding library has registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the contract_card_item_new layout. The fields are set once, in the order
 * BundleItemBinding2 passes them, under the names the prepaid plan card reads (ivIcon is
 * iconImage, ivNext arrowIcon, llTextContainer balanceLayout, tvAmount valueText, tvExpires
 * subtitleText).
 */
public abstract class BundleItemBindingBase extends ViewDataBinding {

    /**
     * rootLayout and datalayout share the type ConstraintLayout, so if the subclass call swaps
     * them it still compiles but points each field at the other view.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout datalayout;
    public final ImageView iconSupercharge;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView infoText;
    public final AppCompatImageView arrowIcon;
    public final LinearLayout balanceLayout;
    public final Guideline sSeparator;
    public final ConstraintLayout superChargeButton;
    public final TextView valueText;
    public final TextView tvCurrency;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView txtSupercharge;
    public final View vSeparator;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it.
     * The views arrive by position and must follow the parameter order exactly, because many of
     * them share one type.
     */
    public BundleItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            ConstraintLayout datalayout,
            ImageView iconSupercharge,
            AppCompatImageView iconImage,
            AppCompatTextView infoText,
            AppCompatImageView arrowIcon,
            LinearLayout balanceLayout,
            Guideline sSeparator,
            ConstraintLayout superChargeButton,
            TextView valueText,
            TextView tvCurrency,
            TextView subtitleText,
            TextView titleText,
            TextView txtSupercharge,
            View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.datalayout = datalayout;
        this.iconSupercharge = iconSupercharge;
        this.iconImage = iconImage;
        this.infoText = infoText;
        this.arrowIcon = arrowIcon;
        this.balanceLayout = balanceLayout;
        this.sSeparator = sSeparator;
        this.superChargeButton = superChargeButton;
        this.valueText = valueText;
        this.tvCurrency = tvCurrency;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.txtSupercharge = txtSupercharge;
        this.vSeparator = vSeparator;
    }

    /**
     * DataBindingUtil.getDefaultComponent() returns the component set globally through
     * DataBindingUtil.setDefaultComponent, or null if none was set.
     */
    public static BundleItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BundleItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. root may be null, in which
        // case the inflater does not apply the layout root's parameters.
        return ViewDataBinding.<BundleItemBindingBase>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.contract_card_item_new, root, attachToRoot, component);
    }
}
