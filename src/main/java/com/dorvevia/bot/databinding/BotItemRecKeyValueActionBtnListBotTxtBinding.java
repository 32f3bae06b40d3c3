/*
 * Exposes a layout that stacks an included text-receive binding, a key-value list and an action
 * button list as a typed binding. All inflate and bind variants target
 * R.layout.bot_item_rec_key_value_action_btn_list_bot_txt. The short variants fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind through the deprecated forms. The concrete subclass supplies the two
 * widgets and the nested layoutTxt binding. Because that nested binding has its own binding cycle,
 * the subclass has to forward invalidation, pending checks and the lifecycle owner to it.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

public abstract class BotItemRecKeyValueActionBtnListBotTxtBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The action button list widget; it is set once by the constructor.
     */
    public final com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget actionBtnListWidget;
    /**
     * The key-value list widget; it is set once by the constructor.
     */
    public final com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget;
    /**
     * The included text layout is exposed as its own binding object rather than as a view, so
     * callers set its content through that binding.
     */
    public final com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding layoutTxt;
    protected BotItemRecKeyValueActionBtnListBotTxtBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget actionBtnListWidget
        , com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget
        , com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding layoutTxt
    ) {
        // The subclass passes 1, the observed slot held by layoutTxt.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtnListWidget = actionBtnListWidget;
        this.keyValueListWidget = keyValueListWidget;
        this.layoutTxt = layoutTxt;
    }

    public static BotItemRecKeyValueActionBtnListBotTxtBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueActionBtnListBotTxtBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The caller's parent and attach flag pass through unchanged.
        return (BotItemRecKeyValueActionBtnListBotTxtBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_key_value_action_btn_list_bot_txt, root, attachToRoot, bindingComponent);
    }

    public static BotItemRecKeyValueActionBtnListBotTxtBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueActionBtnListBotTxtBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated without a parent and left unattached; the caller adds the root view
        // itself.
        return (BotItemRecKeyValueActionBtnListBotTxtBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_key_value_action_btn_list_bot_txt, null, false, bindingComponent);
    }

    public static BotItemRecKeyValueActionBtnListBotTxtBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecKeyValueActionBtnListBotTxtBinding bind(android.view.View view, Object bindingComponent) {
        // ViewDataBinding.bind uses the layout id to pick the binding for view, and the result is
        // cast to this type.
        return (com.dorvevia.bot.databinding.BotItemRecKeyValueActionBtnListBotTxtBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bot_item_rec_key_value_action_btn_list_bot_txt);
    }
}
