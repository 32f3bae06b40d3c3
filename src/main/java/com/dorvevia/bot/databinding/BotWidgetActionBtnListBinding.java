/*
 * Declares the bot_widget_action_btn_list binding, whose only view field is a RecyclerView, and
 * the static ways to create one. Overloads without a component fetch the default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and delegate to the deprecated
 * overloads. Those pass the layout id to TargetConfigBuilder.inflateInternal, or to bind for a
 * view that already exists. recyclerView is final and is set once, by a subclass that has found
 * the view.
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

public abstract class BotWidgetActionBtnListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected BotWidgetActionBtnListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        // _localFieldCount is forwarded unchanged; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static BotWidgetActionBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BotWidgetActionBtnListBinding>inflateInternal(inflater, R.layout.bot_widget_action_btn_list, root, attachToRoot, component);
    }
    public static BotWidgetActionBtnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return ViewDataBinding.<BotWidgetActionBtnListBinding>inflateInternal(inflater, R.layout.bot_widget_action_btn_list, null, false, component);
    }
    public static BotWidgetActionBtnListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionBtnListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from bot_widget_action_btn_list.
        return (BotWidgetActionBtnListBinding)bind(component, view, R.layout.bot_widget_action_btn_list);
    }
}
