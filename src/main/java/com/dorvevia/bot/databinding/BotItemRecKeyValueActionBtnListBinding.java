/*
 * Exposes the layout for a key-value list followed by an action button list as a typed binding
 * with two public widgets. Every inflate and bind variant uses
 * R.layout.bot_item_rec_key_value_action_btn_list. The short variants supply
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. The concrete
 * subclass passes the widgets it finds by id, in the order action list first, then key-value list.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

public abstract class BotItemRecKeyValueActionBtnListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The widget for the list of action buttons; it is set once by the constructor and never
     * reassigned.
     */
    public final com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget actionBtnListWidget;
    /**
     * The widget for the key-value rows; like the action list, it is final and comes from the
     * mapped view tree.
     */
    public final com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget;
    protected BotItemRecKeyValueActionBtnListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget actionBtnListWidget
        , com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget
    ) {
        // The subclass passes 0 here because neither widget is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtnListWidget = actionBtnListWidget;
        this.keyValueListWidget = keyValueListWidget;
    }

    public static BotItemRecKeyValueActionBtnListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueActionBtnListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent and attach flag are passed through as given, so the view is added to root
        // only if attachToRoot is true.
        return (BotItemRecKeyValueActionBtnListBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_key_value_action_btn_list, root, attachToRoot, bindingComponent);
    }

    public static BotItemRecKeyValueActionBtnListBinding inflate(android.view.LayoutInflater inflater) {
        // Defers to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueActionBtnListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated without a parent and left unattached; the caller places
        // binding.getRoot() in its hierarchy.
        return (BotItemRecKeyValueActionBtnListBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_key_value_action_btn_list, null, false, bindingComponent);
    }

    public static BotItemRecKeyValueActionBtnListBinding bind(android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueActionBtnListBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding class to create for view; the
        // result is cast to this type.
        return (com.dorvevia.bot.databinding.BotItemRecKeyValueActionBtnListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bot_item_rec_key_value_action_btn_list);
    }
}
