/*
 * Binding base for the account list row in R.layout.bot_item_list_of_account, exposing the account
 * widget and a nested BotItemRecTxtReceiveBinding for an included layout. It declares no bindable
 * variables, so callers use it only to reach views. The short inflate and bind forms fill in the
 * default component from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0(), and the long
 * forms call inflateInternal or bind with this layout id.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.account.IxleNexListWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemListOfAccountBinding extends ViewDataBinding {
    public final IxleNexListWidget accountWidget;
    /**
     * Child binding for the included bot_item_rec_txt_receive layout. The subclass registers it as
     * contained, and its invalidate, pending and execute calls pass through to this child.
     */
    public final BotItemRecTxtReceiveBinding layoutTxt;

    protected BotItemListOfAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, IxleNexListWidget accountWidget, BotItemRecTxtReceiveBinding layoutTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountWidget = accountWidget;
        this.layoutTxt = layoutTxt;
    }

    public static BotItemListOfAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemListOfAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_list_of_account, root, attachToRoot, component);
    }

    public static BotItemListOfAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemListOfAccountBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give a detached row, which the caller must add to a view group.
        return ViewDataBinding.<BotItemListOfAccountBinding>inflateInternal(inflater, R.layout.bot_item_list_of_account, null, false, component);
    }

    public static BotItemListOfAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemListOfAccountBinding bind(View view, Object component) {
        // The cast holds only for a view of the bot_item_list_of_account layout.
        return (BotItemListOfAccountBinding)bind(component, view, R.layout.bot_item_list_of_account);
    }
}
