/*
 * Abstract binding base for a list row that stores nine view references from a subclass and
 * exposes four of them again under a second set of names. Its static inflate methods inflate the
 * layout through the data-binding library and return the generated binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the fragment_prepaid_bundle_data_layout layout. The fields are set once, in the
 * order SubscriptionItemBinding passes them.
 */
public abstract class SubscriptionItemBindingBase extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivNext;
    public final LinearLayout llTextContainer;
    /**
     * sSeparator and vSeparator are both plain Views; only the subclass's argument order tells
     * them apart.
     */
    public final View sSeparator;
    public final TextView tvAction;
    public final TextView tvCurrency;
    public final TextView tvExpires;
    public final TextView titleText;
    public final View vSeparator;
    /** The same views under the names the prepaid bundles list uses: icon, value, expiry and the unsubscribe link. */
    public final AppCompatImageView iconView;
    public final TextView valueText;
    public final TextView expiryText;
    public final TextView unsubscribeText;

    public SubscriptionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivIcon,
            AppCompatImageView ivNext,
            LinearLayout llTextContainer,
            View sSeparator,
            TextView tvAction,
            TextView tvCurrency,
            TextView tvExpires,
            TextView titleText,
            View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivNext = ivNext;
        this.llTextContainer = llTextContainer;
        this.sSeparator = sSeparator;
        this.tvAction = tvAction;
        this.tvCurrency = tvCurrency;
        this.tvExpires = tvExpires;
        this.titleText = titleText;
        this.vSeparator = vSeparator;
        // The aliases copy the parameters, so each pair points at the same view object; a null
        // passed for ivIcon leaves iconView null too.
        this.iconView = ivIcon;
        this.valueText = tvCurrency;
        this.expiryText = tvExpires;
        this.unsubscribeText = tvAction;
    }

    public static SubscriptionItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the usual entry point for callers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding cast to this type;
        // when attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<SubscriptionItemBindingBase>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.fragment_prepaid_bundle_data_layout, root, attachToRoot, component);
    }
}
