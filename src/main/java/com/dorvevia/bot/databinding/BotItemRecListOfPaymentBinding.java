/*
 * Typed binding for the payment list item layout, exposing its payment list widget. Instances come
 * from inflating R.layout.bot_item_rec_list_of_payment with one of the static inflate overloads,
 * or from binding an existing view. The overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads, which call ViewDataBinding's helpers and
 * cast.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.payment.BotPaymentListWidget;

public abstract class BotItemRecListOfPaymentBinding extends ViewDataBinding {

    // views
@NonNull
    public final BotPaymentListWidget paymentWidget;

    protected BotItemRecListOfPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotPaymentListWidget paymentWidget
    ) {
        // Stores the widget located by the subclass, while the field count goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentWidget = paymentWidget;
    }

    @NonNull
    public static BotItemRecListOfPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach set to false yields a detached root.
        return ((BotItemRecListOfPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_payment, null, false, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // If attachToParent is true, the root is added to parent during inflation.
        return ((BotItemRecListOfPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_payment, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfPaymentBinding bind(@NonNull View view, Object bindingComponent) {
        // Treats view as the root of bot_item_rec_list_of_payment and casts the binding.
        return (BotItemRecListOfPaymentBinding)bind(bindingComponent, view, R.layout.bot_item_rec_list_of_payment);
    }

}
