/*
 * Holds an icon and two text views for a simple list row and inflates
 * R.layout.item_simple_icon_double_text. The three-argument inflate fills in the default binding
 * component and hands off to the four-argument overload, which inflates the layout and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class SimpleIconDoubleTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Stores the three resolved views in final fields after base class setup.
     */
    public SimpleIconDoubleTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static SimpleIconDoubleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleIconDoubleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes this layout id produces a SimpleIconDoubleTextBinding; attachToRoot
        // decides whether the row is added to root.
        return (SimpleIconDoubleTextBinding)inflateInternal(inflater, R.layout.item_simple_icon_double_text, root, attachToRoot, component);
    }
}
