/*
 * Exposes a layout with an included text-receive binding above a key-value list as a typed
 * binding. All inflate and bind variants target R.layout.bot_item_rec_key_value_bot_txt. The
 * non-deprecated forms insert DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind through the deprecated ones, then cast
 * the result. The nested layoutTxt binding comes from the concrete subclass, which is responsible
 * for keeping it in step.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

public abstract class BotItemRecKeyValueBotTxtBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The key-value list widget; it is final and set once in the constructor.
     */
    public final com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget;
    /**
     * The included text layout is held as a binding, so its views are reached through layoutTxt
     * rather than directly.
     */
    public final com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding layoutTxt;
    protected BotItemRecKeyValueBotTxtBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget
        , com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding layoutTxt
    ) {
        // The local field count comes from the subclass; the included binding is the field that
        // can be observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.keyValueListWidget = keyValueListWidget;
        this.layoutTxt = layoutTxt;
    }

    public static BotItemRecKeyValueBotTxtBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueBotTxtBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The caller's root and attachToRoot are passed on unchanged.
        return (BotItemRecKeyValueBotTxtBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_key_value_bot_txt, root, attachToRoot, bindingComponent);
    }

    public static BotItemRecKeyValueBotTxtBinding inflate(android.view.LayoutInflater inflater) {
        // Passes the default component to the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueBotTxtBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must insert the root view
        // itself.
        return (BotItemRecKeyValueBotTxtBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_key_value_bot_txt, null, false, bindingComponent);
    }

    public static BotItemRecKeyValueBotTxtBinding bind(android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueBotTxtBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the result is
        // cast to this type.
        return (com.dorvevia.bot.databinding.BotItemRecKeyValueBotTxtBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bot_item_rec_key_value_bot_txt);
    }
}
