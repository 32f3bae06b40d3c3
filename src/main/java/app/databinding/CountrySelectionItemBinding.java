/*
 * Binds a country-selection list item: a rounded image, an icon and a label are kept as final
 * fields, and two static inflate methods build an instance from the country_selection_item_view
 * layout. The three-argument form supplies the default binding component and hands off to the
 * four-argument form, which does the inflating through ViewDataBinding and returns the typed
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class CountrySelectionItemBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public final ImageView icon;

    public final TextView label;

    public CountrySelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView image, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.icon = icon;
        this.label = label;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, which leaves
     * the view detached.
     */
    @NonNull
    public static CountrySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload; the three-argument form fills in the default component itself.
     */
    @NonNull
    @Deprecated
    public static CountrySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.country_selection_item_view, root, attachToRoot, component);
    }
}
