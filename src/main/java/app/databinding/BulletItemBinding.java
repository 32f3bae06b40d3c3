/*
 * Exposes the single text view of the bullet list item layout and inflates that layout with the
 * default binding component or a supplied one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BulletItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * The only view is stored in a final field after the base class takes the component, root and
     * observed-field count.
     */
    public BulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static BulletItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's current default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BulletItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes R.layout.eshop_bullet_in_offer_list_item inflates to this binding type.
        return (BulletItemBinding)inflateInternal(inflater, R.layout.eshop_bullet_in_offer_list_item, root, attachToRoot, component);
    }
}
