/*
 * Declares the item_ht_router_position_suggest layout's animation view and its title and subtitle
 * texts. The two inflate methods create it: the shorter one supplies DataBindingUtil's default
 * component and delegates. The longer one inflates the layout through inflateInternal and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lanmetec.duapp.splash.R;

public abstract class RouterPositionSuggestBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A Lottie animation view, from the com.airbnb.lottie library.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public RouterPositionSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RouterPositionSuggestBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouterPositionSuggestBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the layout's binding is not a subclass of this type.
        return (RouterPositionSuggestBinding)inflateInternal(inflater, R.layout.item_ht_router_position_suggest, root, attachToRoot, component);
    }

}
