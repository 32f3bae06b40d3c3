/*
 * An abstract binding for a channel item, holding an image view and a title view. Its static
 * inflate methods build the concrete binding from the item_ott_channel_name_icon layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class OttChannelItemBinding extends ViewDataBinding {

    //views
    public final RoundedImageView imageView;
    public final AppCompatTextView titleView;

    public OttChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imageView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are kept as passed in; the concrete subclass supplies them from its mapped
        // bindings array.
        this.imageView = imageView;
        this.titleView = titleView;
    }


    public static OttChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set
        // with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OttChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true. Returns the
        // binding registered for that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ott_channel_name_icon, root, attachToRoot, bindingComponent);
    }
}
