/*
 * Exposes the thirteen views of the bundle_usage_item layout as final fields and builds the
 * binding by inflating that layout. The constructor passes the component, root view and local
 * field count to ViewDataBinding, then stores each view reference. The three-argument inflate
 * takes the default component from DataBindingUtil and forwards to the four-argument form. That
 * form calls inflateInternal with the layout id and returns a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public abstract class BundleUsageItemBinding extends ViewDataBinding {
    @NonNull public final MaterialButton actionButton;

    /**
     * Distinct from the _root constructor parameter: _root goes to ViewDataBinding as the
     * binding's root view, while this one is only stored here.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final LinearLayout container;

    @NonNull public final Guideline guideline;

    @NonNull public final View divider;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView valueText;

    @NonNull public final TextView unitText;

    @NonNull public final TextView footerText;

    @NonNull public final ImageView icon;

    @NonNull public final View overlay;

    @NonNull public final WaveLoadingView waveView;

    public BundleUsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, ConstraintLayout root, LinearLayout container,
        Guideline guideline, View divider, TextView titleText, TextView subtitleText,
        TextView valueText, TextView unitText, TextView footerText, ImageView icon, View overlay,
        WaveLoadingView waveView) {
        // The superclass is initialised before any field is assigned, and _localFieldCount sizes
        // its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.root = root;
        this.container = container;
        this.guideline = guideline;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.footerText = footerText;
        this.icon = icon;
        this.overlay = overlay;
        this.waveView = waveView;
    }

    @NonNull
    public static BundleUsageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static BundleUsageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. With a null root
        // nothing can be attached, and no parent layout parameters are applied.
        return ViewDataBinding.<BundleUsageItemBinding>inflateInternal(inflater, R.layout.bundle_usage_item, root, attachToRoot, component
    );
    }
}
