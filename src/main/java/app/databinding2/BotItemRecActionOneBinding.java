/*
 * Declares the binding for the one-action layout, exposing its single BotOneActionWidget, and
 * inflates bot_item_rec_action_one through the data-binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.dorvevia.bot.ui.widgets.actions.one.BotOneActionWidget;

public abstract class BotItemRecActionOneBinding extends ViewDataBinding {
    public final BotOneActionWidget actionWidget;

    /**
     * The concrete constructor passes the root view from slot 0 as the widget. localFieldCount is
     * the number of observed fields it needs.
     */
    public BotItemRecActionOneBinding(Object bindingComponent, View root, int localFieldCount, BotOneActionWidget actionWidget) {
        super(bindingComponent, root, localFieldCount);
        this.actionWidget = actionWidget;

    }

    @Deprecated
    public static BotItemRecActionOneBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return (BotItemRecActionOneBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.bot_item_rec_action_one, parent, attachToParent, bindingComponent);
    }
    public static BotItemRecActionOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent )
    {
        // Uses the default component; a caller that needs another component must call
        // inflateWithComponent.
        return inflateWithComponent(inflater,parent,attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
