/*
 * Declares the binding for the two-actions item layout, exposing its BotTwoActionsWidget as a
 * final field set once at construction. The inflate and bind overloads all lead to
 * BindingBase.inflateInternal or bind with the bot_item_rec_actions_two layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which do the work.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.two.BotTwoActionsWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecActionsTwoBinding extends ViewDataBinding {

    public final BotTwoActionsWidget actionsWidget;


    protected BotItemRecActionsTwoBinding(Object bindingComponent, View view, int localFieldCount, BotTwoActionsWidget actionsWidget) {
        super(bindingComponent, view, localFieldCount);
        this.actionsWidget = actionsWidget;
    }

    public static BotItemRecActionsTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecActionsTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BotItemRecActionsTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_actions_two, root, attachToRoot, component);
    }

    /**
     * Uses the default component and no parent, so the returned root is not attached anywhere.
     */
    public static BotItemRecActionsTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecActionsTwoBinding inflate(LayoutInflater inflater, Object component) {
        return (BotItemRecActionsTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_actions_two, null, false, component);
    }

    public static BotItemRecActionsTwoBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecActionsTwoBinding bind(View root, Object component) {
        // The cast requires the binding found for root to be of this layout's type; any other type
        // throws ClassCastException.
        return (BotItemRecActionsTwoBinding)bind(component, root, R.layout.bot_item_rec_actions_two);
    }
}
