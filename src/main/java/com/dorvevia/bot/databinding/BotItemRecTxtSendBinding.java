/*
 * Declares the typed handle for the bot_item_rec_txt_send layout. It has the same image and text
 * widget pair as the receive binding, but a separate class and layout id. A subclass constructor
 * supplies both widgets, and the static inflate and bind methods are the entry points. The plain
 * overloads pick up the default binding component and forward to the deprecated ones. Those call
 * BaseBinding with this layout id and cast the result to this type.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.img.BotImageWidget;
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecTxtSendBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so these references never change after
     * construction.
     */
    @NonNull
    public final BotImageWidget imgWidget;
    @NonNull
    public final BotTxtWidget txtWidget;

    protected BotItemRecTxtSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotImageWidget imgWidget, BotTxtWidget txtWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWidget = imgWidget;
        this.txtWidget = txtWidget;
    }

    @NonNull
    public static BotItemRecTxtSendBinding inflate(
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
    public static BotItemRecTxtSendBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object extraBindingComponent
    ) {
        // A ClassCastException results if the binding built for this layout id is not this type.
        return (BotItemRecTxtSendBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.bot_item_rec_txt_send,
                parent, attachToParent, extraBindingComponent);
    }
    @NonNull
    public static BotItemRecTxtSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecTxtSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object extraBindingComponent) {
        // Always inflates detached, with a null parent and attachToParent false, so the caller
        // adds the root to a hierarchy.
        return (BotItemRecTxtSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_txt_send,
                null, false, extraBindingComponent);
    }
    @NonNull
    public static BotItemRecTxtSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecTxtSendBinding bind(@NonNull View view,
                                                 @Nullable Object extraBindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (BotItemRecTxtSendBinding)bind(extraBindingComponent, view, R.layout.bot_item_rec_txt_send);
    }
}
