/*
 * Abstract binding for a row with an icon, a label, a RelativeLayout container and a divider, all
 * fixed in the constructor. Instances come from inflate, which inflates
 * postpaid_un_billed_usage_item_view and returns the binding the library created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class TelneZaItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final AppCompatTextView label;
    public final RelativeLayout container;
    public final View divider;

    /**
     * Arguments follow the order icon, label, container, divider; the base constructor gets the
     * root and the observed-field count.
     */
    public TelneZaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView icon, AppCompatTextView label,
                                    RelativeLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.divider = divider;
    }

    public static TelneZaItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TelneZaItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot,
                                                   Object component) {
        // When attachToRoot is true, the row is added to root. A ClassCastException follows if
        // that layout's binding is not this class. The three-argument overload reaches here with
        // DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.postpaid_un_billed_usage_item_view, root, attachToRoot, component);
    }
}
