/*
 * Declares the typed handle for the bot_item_rec_txt_receive layout, which holds an image widget
 * and a text widget that a subclass constructor supplies. Static inflate and bind methods create
 * or wrap the layout. The non-deprecated overloads add the default binding component and forward.
 * The deprecated ones reach BaseBinding with this layout id and cast the result. The radio-list
 * text binding includes this same layout, and its layoutTxt field holds an instance of this type.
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

public abstract class BotItemRecTxtReceiveBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so both widgets stay the same objects for the whole
     * life of the binding.
     */
    @NonNull
    public final BotImageWidget imgWidget;
    @NonNull
    public final BotTxtWidget txtWidget;

    protected BotItemRecTxtReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotImageWidget imgWidget, BotTxtWidget txtWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWidget = imgWidget;
        this.txtWidget = txtWidget;
    }

    @NonNull
    public static BotItemRecTxtReceiveBinding inflate(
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
    public static BotItemRecTxtReceiveBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object extraBindingComponent
    ) {
        // The layout id passed here decides which binding comes back. The cast throws a
        // ClassCastException if that binding is not this type.
        return (BotItemRecTxtReceiveBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.bot_item_rec_txt_receive,
                parent, attachToParent, extraBindingComponent);
    }
    @NonNull
    public static BotItemRecTxtReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecTxtReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object extraBindingComponent) {
        // Always inflates detached: the parent is null and attachToParent is false.
        return (BotItemRecTxtReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_txt_receive,
                null, false, extraBindingComponent);
    }
    @NonNull
    public static BotItemRecTxtReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRecTxtReceiveBinding bind(@NonNull View view,
                                                 @Nullable Object extraBindingComponent) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return (BotItemRecTxtReceiveBinding)bind(extraBindingComponent, view, R.layout.bot_item_rec_txt_receive);
    }
}
