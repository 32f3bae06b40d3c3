/*
 * Declares the binding for the one-action item layout, exposing its BotOneActionWidget and
 * offering inflate and bind entry points. Every entry point ends in BindingBase.inflateInternal or
 * bind with the bot_item_rec_action_one layout id. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component, which do the actual work.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.one.BotOneActionWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecActionOneBinding extends ViewDataBinding {

    public final BotOneActionWidget actionWidget;


    protected BotItemRecActionOneBinding(Object bindingComponent, View view, int localFieldCount, BotOneActionWidget actionWidget) {
        super(bindingComponent, view, localFieldCount);
        this.actionWidget = actionWidget;
    }

    public static BotItemRecActionOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecActionOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BotItemRecActionOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_action_one, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    public static BotItemRecActionOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecActionOneBinding inflate(LayoutInflater inflater, Object component) {
        return (BotItemRecActionOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_action_one, null, false, component);
    }

    public static BotItemRecActionOneBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecActionOneBinding bind(View root, Object component) {
        // The cast assumes root was laid out from this layout; a binding of any other type fails
        // here with ClassCastException.
        return (BotItemRecActionOneBinding)bind(component, root, R.layout.bot_item_rec_action_one);
    }
}
