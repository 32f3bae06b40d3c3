/*
 * Typed binding for the recharge history list item layout, exposing its recharge history list
 * widget as a public field. Callers either inflate R.layout.bot_item_rec_list_of_recharge_history
 * through a static inflate overload, or bind a view already inflated from it. Each short overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * a ViewDataBinding helper and casts the result to this type.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryListWidget;

public abstract class BotItemRecListOfRechargeHistoryBinding extends ViewDataBinding {

    // views
@NonNull
    public final BotRechargeHistoryListWidget rechargeHistoryWidget;

    protected BotItemRecListOfRechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotRechargeHistoryListWidget rechargeHistoryWidget
    ) {
        // The subclass passes the observed-field count and the widget it located, and the count
        // goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeHistoryWidget = rechargeHistoryWidget;
    }

    @NonNull
    public static BotItemRecListOfRechargeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfRechargeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root comes back detached.
        return ((BotItemRecListOfRechargeHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_recharge_history, null, false, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfRechargeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfRechargeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent false, parent is used during inflation but the root is not added to
        // it.
        return ((BotItemRecListOfRechargeHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_recharge_history, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfRechargeHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfRechargeHistoryBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds view as this layout's root and casts the resulting binding.
        return (BotItemRecListOfRechargeHistoryBinding)bind(bindingComponent, view, R.layout.bot_item_rec_list_of_recharge_history);
    }

}
