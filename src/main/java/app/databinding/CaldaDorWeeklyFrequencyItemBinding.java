/*
 * Holds the single text view of a list-item layout and inflates that layout into a binding.
 * inflate supplies DataBindingUtil's default component to inflateWithComponent, which hands the
 * layout id to ViewDataBinding.inflateInternal; the concrete subclass that comes back passes its
 * label view through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class CaldaDorWeeklyFrequencyItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView label;

    public CaldaDorWeeklyFrequencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    /**
     * With attachToParent false the inflated root is not added to container, though container can
     * still supply the layout parameters used during inflation.
     */
    public static CaldaDorWeeklyFrequencyItemBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaldaDorWeeklyFrequencyItemBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup container, boolean attachToParent,
            Object __) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_recharge_weekly_frequency, container, attachToParent, __);
    }

}
