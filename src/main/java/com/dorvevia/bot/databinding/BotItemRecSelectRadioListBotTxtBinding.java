/*
 * Declares the typed handle for the bot_item_rec_select_radio_list_bot_txt layout: a nested
 * text-receive binding and a radio list widget, which a subclass constructor fills in. The static
 * inflate and bind methods are the entry points. The short overloads fetch the default binding
 * component and forward to the deprecated ones. Those call BaseBinding with this layout's resource
 * id and cast the result. The form that takes a parent and a flag can attach the new root to that
 * parent, while the single-argument form inflates it unattached.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioListWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecSelectRadioListBotTxtBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included text-receive layout, not a plain view. Its image and text
     * widgets are reached through it.
     */
    @NonNull
    public final BotItemRecTxtReceiveBinding layoutTxt;
    @NonNull
    public final FenvoZoRadioListWidget selectRadioWidget;

    protected BotItemRecSelectRadioListBotTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotItemRecTxtReceiveBinding layoutTxt, FenvoZoRadioListWidget selectRadioWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTxt = layoutTxt;
        this.selectRadioWidget = selectRadioWidget;
    }

    @NonNull
    public static BotItemRecSelectRadioListBotTxtBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecSelectRadioListBotTxtBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object extraBindingComponent
    ) {
        // The cast works only when the binding built for this layout id is this class or a
        // subclass. Otherwise it throws a ClassCastException.
        return (BotItemRecSelectRadioListBotTxtBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.bot_item_rec_select_radio_list_bot_txt,
                parent, attachToParent, extraBindingComponent);
    }
    @NonNull
    public static BotItemRecSelectRadioListBotTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecSelectRadioListBotTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object extraBindingComponent) {
        // A null parent and false mean the root is created detached, so the caller places it in a
        // hierarchy itself.
        return (BotItemRecSelectRadioListBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_select_radio_list_bot_txt,
                null, false, extraBindingComponent);
    }
    @NonNull
    public static BotItemRecSelectRadioListBotTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecSelectRadioListBotTxtBinding bind(@NonNull View view,
                                                 @Nullable Object extraBindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The same
        // cast rule as inflate applies.
        return (BotItemRecSelectRadioListBotTxtBinding)bind(extraBindingComponent, view, R.layout.bot_item_rec_select_radio_list_bot_txt);
    }
}
