/*
 * Declares the bot_widget_action_one binding. It exposes a button, a guideline view and layoutTxt,
 * the nested binding of an included bot_item_rec_txt_receive layout. Overloads without a component
 * take the default from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and pass it to
 * the deprecated overloads. Those hand the layout id to TargetConfigBuilder.inflateInternal or to
 * bind. All three fields are final and set once, by the subclass constructor.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;

public abstract class BotWidgetActionOneBinding extends ViewDataBinding {
    @NonNull
    public final Button actionOneBtn;
    @NonNull
    public final Guideline guideline;
    /**
     * layoutTxt is a binding of its own rather than a view, so its variables are set through it,
     * not through this class.
     */
    @NonNull
    public final BotItemRecTxtReceiveBinding layoutTxt;

    protected BotWidgetActionOneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionOneBtn
            , Guideline guideline
            , BotItemRecTxtReceiveBinding layoutTxt
    ) {
        // The concrete subclass passes 1 here, for layoutTxt.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionOneBtn = actionOneBtn;
        this.guideline = guideline;
        this.layoutTxt = layoutTxt;
    }
    public static BotWidgetActionOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BotWidgetActionOneBinding>inflateInternal(inflater, R.layout.bot_widget_action_one, root, attachToRoot, component);
    }
    public static BotWidgetActionOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot return the view unattached.
        return ViewDataBinding.<BotWidgetActionOneBinding>inflateInternal(inflater, R.layout.bot_widget_action_one, null, false, component);
    }
    public static BotWidgetActionOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from bot_widget_action_one.
        return (BotWidgetActionOneBinding)bind(component, view, R.layout.bot_widget_action_one);
    }
}
