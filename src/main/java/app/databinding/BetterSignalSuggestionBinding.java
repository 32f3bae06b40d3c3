/*
 * Binding type for the better-signal suggestion item, with static inflate helpers that build it
 * from R.layout.item_ht_better_signal_suggestion; it declares no view fields or variables of its
 * own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BetterSignalSuggestionBinding extends ViewDataBinding {

    public BetterSignalSuggestionBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


    public static BetterSignalSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BetterSignalSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the layout's binding class to extend this type; if it does not, the
        // cast throws ClassCastException.
        return (BetterSignalSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ht_better_signal_suggestion, root, attachToRoot, component);
    }

}
