/*
 * Abstract binding for a layout holding one order-status list widget, with static inflate methods
 * that create the layout and return its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusListWidget;

import app.resources.LayoutIds;

public abstract class BotItemRecListOfOrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final BotOrderStatusListWidget orderStatusList;

    public BotItemRecListOfOrderStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BotOrderStatusListWidget orderStatusList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderStatusList = orderStatusList;
    }

    @NonNull
    public static BotItemRecListOfOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotItemRecListOfOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the concrete binding for this layout id; with a null root the inflated view is
        // left unattached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_list_of_order_status, root, attachToRoot, component);
    }
}
