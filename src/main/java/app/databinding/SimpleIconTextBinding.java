/*
 * Abstract binding for an icon beside a label, both fixed in the constructor. inflate creates it
 * from item_simple_icon_text through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class SimpleIconTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public SimpleIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static SimpleIconTextBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need no component of
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleIconTextBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot,
                                                Object component) {
        // When attachToRoot is true, the new view is added to root. The generic result is cast to
        // this class and throws ClassCastException if the layout maps to another binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_icon_text,
                root, attachToRoot, component);
    }
}
