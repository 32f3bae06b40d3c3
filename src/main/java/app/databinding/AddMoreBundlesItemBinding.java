/*
 * Holds the typed button reference for the add_more_bundles_item layout and creates that binding
 * by inflation. The three-argument inflate fills in DataBindingUtil's default component and
 * forwards to the four-argument form. That form passes the layout id to
 * ViewDataBinding.inflateInternal and returns the typed result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class AddMoreBundlesItemBinding extends ViewDataBinding {
    @NonNull public final DuButton actionButton;

    public AddMoreBundlesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DuButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static AddMoreBundlesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null unless other code has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static AddMoreBundlesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddMoreBundlesItemBinding>inflateInternal(inflater, R.layout.add_more_bundles_item, root, attachToRoot, component
    );
    }
}
