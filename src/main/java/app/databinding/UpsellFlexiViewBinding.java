/*
 * Holds five views of the upsell flexi layout as final fields. Static inflate methods build the
 * binding from view_upsell_flexi_view, and the three-argument form forwards to the four-argument
 * one with the library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the view_upsell_flexi_view layout. The fields are set once, in the order
 * ViewUpsellFlexiViewBinding passes them (btnSwitchFlexi under the name the plan card reads,
 * actionButton).
 */
public abstract class UpsellFlexiViewBinding extends ViewDataBinding {

    /**
     * The plan card reads the switch button through this name, so renaming it breaks that caller.
     */
    public final MaterialButton actionButton;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final TextView tvSwitchBenefit;
    public final View viewSeparator;

    public UpsellFlexiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton,
            Guideline leftGuideline,
            Guideline rightGuideline,
            TextView tvSwitchBenefit,
            View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tvSwitchBenefit = tvSwitchBenefit;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless the app installed one with
     * setDefaultComponent.
     */
    public static UpsellFlexiViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpsellFlexiViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true. It returns the binding that the data binding mapper creates for that layout, cast
        // to this type.
        return ViewDataBinding.<UpsellFlexiViewBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.view_upsell_flexi_view, root, attachToRoot, component);
    }
}
