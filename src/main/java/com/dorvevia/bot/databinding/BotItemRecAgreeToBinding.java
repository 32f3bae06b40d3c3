/*
 * Declares the binding for the agree-to item layout, whose one exposed view is a BotAgreeToWidget
 * held in a final field. All factory methods resolve through BindingBase.inflateInternal or bind
 * with the bot_item_rec_agree_to layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.agree.BotAgreeToWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecAgreeToBinding extends ViewDataBinding {

    public final BotAgreeToWidget agreeWidget;


    protected BotItemRecAgreeToBinding(Object bindingComponent, View view, int localFieldCount, BotAgreeToWidget agreeWidget) {
        super(bindingComponent, view, localFieldCount);
        this.agreeWidget = agreeWidget;
    }

    public static BotItemRecAgreeToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecAgreeToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BotItemRecAgreeToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_agree_to, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: the caller adds the returned root to a hierarchy.
     */
    public static BotItemRecAgreeToBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecAgreeToBinding inflate(LayoutInflater inflater, Object component) {
        return (BotItemRecAgreeToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_agree_to, null, false, component);
    }

    public static BotItemRecAgreeToBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecAgreeToBinding bind(View root, Object component) {
        // Succeeds only when root was laid out from this layout; a binding of another type fails
        // the cast with ClassCastException.
        return (BotItemRecAgreeToBinding)bind(component, root, R.layout.bot_item_rec_agree_to);
    }
}
