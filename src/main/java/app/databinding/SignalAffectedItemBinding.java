/*
 * Wraps the single text view of item_ht_signal_affected_by and creates it through two static
 * inflate overloads, the shorter one supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class SignalAffectedItemBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public SignalAffectedItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static SignalAffectedItemBinding inflate(final LayoutInflater inflater,
                                                    final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignalAffectedItemBinding inflate(final LayoutInflater inflater,
                                                    final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates the layout, using root for layout parameters, and returns its
        // binding already typed as this class; attachToRoot decides whether the view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ht_signal_affected_by, root, attachToRoot, component);
    }
}
