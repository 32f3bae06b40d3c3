/*
 * Declares the typed view fields for the bot_widget_account_list layout, a confirm button and a
 * RecyclerView, along with the static ways to obtain a binding for it. The inflate and bind
 * overloads without a component fetch the default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and pass it to their deprecated
 * counterparts. Those hand the layout id to TargetConfigBuilder.inflateInternal or to bind. The
 * fields are final and are set once, by a subclass constructor that has already located the views.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;

public abstract class BotWidgetAccountListBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final RecyclerView recyclerView;

    protected BotWidgetAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmBtn
            , RecyclerView recyclerView
    ) {
        // _localFieldCount is passed up unchanged; the concrete subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.recyclerView = recyclerView;
    }

    public static BotWidgetAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding with the default component; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BotWidgetAccountListBinding>inflateInternal(inflater, R.layout.bot_widget_account_list, root, attachToRoot, component);
    }
    public static BotWidgetAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated view comes back
        // unattached.
        return ViewDataBinding.<BotWidgetAccountListBinding>inflateInternal(inflater, R.layout.bot_widget_account_list, null, false, component);
    }
    public static BotWidgetAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to the bot_widget_account_list layout, whose
        // id is passed here.
        return (BotWidgetAccountListBinding)bind(component, view, R.layout.bot_widget_account_list);
    }
}
