/*
 * Holds typed references to the seven views of the additional package item layout and creates them
 * through data binding. Either inflate overload ends in ViewDataBinding.inflateInternal, which
 * builds the layout's concrete binding and returns it cast to this abstract type. The constructor
 * fills each view field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class AdditionalOttPackageBinding extends ViewDataBinding {
    public final RoundedImageView image;
    public final Space spacer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView validityText;
    public final AppCompatTextView actionText;

    /**
     * Inflates the layout using the default binding component.
     */
    public static AdditionalOttPackageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both entry points inflate the same layout the same way.
        return inflate(inflater, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static AdditionalOttPackageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // The cast holds only if the binding built for item_additional_ott_package extends this
        // class. With attachToParent true, the inflated root is also added to parent.
        return (AdditionalOttPackageBinding) androidx.databinding
                .ViewDataBinding.inflateInternal(inflater, R.layout.item_additional_ott_package,
                parent, attachToParent, component);
    }

    public AdditionalOttPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView image, Space spacer, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText,
            AppCompatTextView validityText, AppCompatTextView actionText) {
        // The parent gets the local field count chosen by the concrete subclass. The view fields
        // below are final, so they are fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.actionText = actionText;
    }
}
