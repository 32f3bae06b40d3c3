/*
 * Typed binding for the order status list item layout, exposing the order status list widget found
 * in it. Static inflate overloads build the view tree from
 * R.layout.bot_item_rec_list_of_order_status, and bind overloads wrap an existing view. Both
 * routes end in ViewDataBinding helpers and cast the result to this type. Where no component is
 * given, DataBindingUtil's default component is used.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusListWidget;

public abstract class BotItemRecListOfOrderStatusBinding extends ViewDataBinding {

    // views
@NonNull
    public final BotOrderStatusListWidget orderStatusWidget;

    protected BotItemRecListOfOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotOrderStatusListWidget orderStatusWidget
    ) {
        // The subclass passes the widget it has already located, along with its observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderStatusWidget = orderStatusWidget;
    }

    @NonNull
    public static BotItemRecListOfOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the root is detached.
        return ((BotItemRecListOfOrderStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_order_status, null, false, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToParent decides whether the root ends up a child of parent.
        return ((BotItemRecListOfOrderStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_order_status, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfOrderStatusBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfOrderStatusBinding bind(@NonNull View view, Object bindingComponent) {
        // Wraps an already inflated view as this layout's root.
        return (BotItemRecListOfOrderStatusBinding)bind(bindingComponent, view, R.layout.bot_item_rec_list_of_order_status);
    }

}
