/*
 * Declares the bot_widget_action_list binding, which exposes one RecyclerView, and the static
 * factories for it. The overloads without a component take the default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and call the deprecated overloads.
 * Those pass the layout id to TargetConfigBuilder.inflateInternal for new views, or to bind for
 * views that are already inflated. The recyclerView field is final and is assigned once, by the
 * subclass constructor.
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

public abstract class BotWidgetActionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected BotWidgetActionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        // _localFieldCount is passed through unchanged; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static BotWidgetActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BotWidgetActionListBinding>inflateInternal(inflater, R.layout.bot_widget_action_list, root, attachToRoot, component);
    }
    public static BotWidgetActionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is not added to any parent.
        return ViewDataBinding.<BotWidgetActionListBinding>inflateInternal(inflater, R.layout.bot_widget_action_list, null, false, component);
    }
    public static BotWidgetActionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetActionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from bot_widget_action_list.
        return (BotWidgetActionListBinding)bind(component, view, R.layout.bot_widget_action_list);
    }
}
