/*
 * Typed binding for the item layout holding a list of key-value lists, exposing that single widget
 * as a public field. An instance is obtained by inflating
 * R.layout.bot_item_rec_list_of_key_value_list through one of the static inflate overloads, or by
 * binding a view that already exists. The short overloads look up DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it explicitly, which call
 * ViewDataBinding's helpers and cast.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListWidget;

public abstract class BotItemRecListOfKeyValueListBinding extends ViewDataBinding {

    // views
@NonNull
    public final BotListOfKeyValueListWidget listOfKeyValueListWidget;

    protected BotItemRecListOfKeyValueListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotListOfKeyValueListWidget listOfKeyValueListWidget
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding, which keeps that many
        // observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.listOfKeyValueListWidget = listOfKeyValueListWidget;
    }

    @NonNull
    public static BotItemRecListOfKeyValueListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfKeyValueListBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root is returned unattached.
        return ((BotItemRecListOfKeyValueListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_key_value_list, null, false, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfKeyValueListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfKeyValueListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // If attachToParent is true, the inflated root is added to parent; if false, parent is
        // only used during inflation.
        return ((BotItemRecListOfKeyValueListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_key_value_list, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfKeyValueListBinding bind(@NonNull View view) {
        // Binds an existing view as this layout's root, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfKeyValueListBinding bind(@NonNull View view, Object bindingComponent) {
        return (BotItemRecListOfKeyValueListBinding)bind(bindingComponent, view, R.layout.bot_item_rec_list_of_key_value_list);
    }

}
