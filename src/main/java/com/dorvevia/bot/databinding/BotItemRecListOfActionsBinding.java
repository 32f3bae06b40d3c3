/*
 * Typed binding for the actions list item layout, exposing its action list widget and the binding
 * of its included text-receive layout. Instances come either from inflating the layout through a
 * static inflate overload or from binding an existing view. Each path ends in a ViewDataBinding
 * helper keyed on R.layout.bot_item_rec_list_of_actions, and the result is cast to this type.
 * Overloads without a component fill in DataBindingUtil's default one.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.list.BotActionListWidget;

public abstract class BotItemRecListOfActionsBinding extends ViewDataBinding {

    // views
@NonNull
    public final BotActionListWidget actionsWidget;
/**
 * A binding object rather than a view, so the included layout's views are reached through its own
 * fields.
 */
@NonNull
    public final BotItemRecTxtReceiveBinding layoutTxt;

    protected BotItemRecListOfActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotActionListWidget actionsWidget
        , BotItemRecTxtReceiveBinding layoutTxt
    ) {
        // The local field count tells ViewDataBinding how many observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsWidget = actionsWidget;
        this.layoutTxt = layoutTxt;
    }

    @NonNull
    public static BotItemRecListOfActionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfActionsBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached, with a null parent and no attachment.
        return ((BotItemRecListOfActionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_actions, null, false, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfActionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfActionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ((BotItemRecListOfActionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_actions, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfActionsBinding bind(@NonNull View view) {
        // The view is bound as a bot_item_rec_list_of_actions root, and the result is cast to this
        // type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfActionsBinding bind(@NonNull View view, Object bindingComponent) {
        return (BotItemRecListOfActionsBinding)bind(bindingComponent, view, R.layout.bot_item_rec_list_of_actions);
    }

}
