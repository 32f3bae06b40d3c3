/*
 * Exposes the root, a radio button and four text views of the item_idd_addon_bundle_list layout,
 * and creates the binding by inflating that layout. The constructor initialises ViewDataBinding
 * before storing the six views. The three-argument inflate forwards to the four-argument one with
 * DataBindingUtil's default component. That one calls inflateInternal with the layout id and
 * returns the typed result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class ItemIddAddonBundleBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final RadioButton optionButton;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView priceText;

    @NonNull public final TextView validityText;

    public ItemIddAddonBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, RadioButton optionButton, TextView titleText, TextView subtitleText,
        TextView priceText, TextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.optionButton = optionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.validityText = validityText;
    }

    @NonNull
    public static ItemIddAddonBundleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static ItemIddAddonBundleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. It is passed on to DataBindingUtil, which uses it to supply
        // any binding adapters the layout needs.
        return ViewDataBinding.<ItemIddAddonBundleBinding>inflateInternal(inflater, R.layout.item_idd_addon_bundle_list, root, attachToRoot, component
    );
    }
}
