/*
 * An abstract binding for a list item with an icon and a DuTextView. Its static inflate methods
 * create the concrete binding from the item_simple_points_with_icon layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class SimplePointsItemBinding extends ViewDataBinding {

    //views
    public final AppCompatImageView imageView;
    public final DuTextView textView;

    public SimplePointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, DuTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are kept as passed in; the concrete subclass supplies them from its mapped
        // bindings array.
        this.imageView = imageView;
        this.textView = textView;
    }


    public static SimplePointsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component from DataBindingUtil, which
        // is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimplePointsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true. It returns the binding registered for that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_points_with_icon, root, attachToRoot, bindingComponent);
    }
}
