/*
 * Abstract holder for a detail row's views (icon, title, subtitle, divider and action), each fixed
 * at construction, plus two NetworkUsageAboutViewModel fields for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import networkusage.NetworkUsageAboutViewModel;

public abstract class DetailItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final View divider;
    public final AppCompatTextView action;

    public NetworkUsageAboutViewModel mViewModel;

    /**
     * Arguments must come in the order icon, title, subtitle, divider, action; the base
     * constructor receives the root and the number of observed fields.
     */
    public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView icon, AppCompatTextView title,
                             AppCompatTextView subtitle, View divider, AppCompatTextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.action = action;
    }

    protected networkusage.NetworkUsageAboutViewModel viewModel;
}
