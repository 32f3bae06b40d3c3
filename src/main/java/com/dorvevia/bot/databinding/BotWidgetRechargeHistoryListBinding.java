/*
 * Gives typed access to the bot_widget_recharge_history_list layout, whose only field is its
 * RecyclerView. All the static inflate and bind overloads end in
 * TargetConfigBuilder.inflateInternal or TargetConfigBuilder.bind with
 * R.layout.bot_widget_recharge_history_list, and cast the result to this type. Overloads without a
 * component pass accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetRechargeHistoryListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is set once. BotWidgetRechargeHistoryListBindingImpl passes bindings slot 0 here,
   * which is the root view itself.
   */
  protected BotWidgetRechargeHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static BotWidgetRechargeHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component and reaches inflateInternal through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetRechargeHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BotWidgetRechargeHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_recharge_history_list, root, attachToRoot, component);
  }

  public static BotWidgetRechargeHistoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetRechargeHistoryListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to add the returned
    // binding's root to a container.
    return (BotWidgetRechargeHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_recharge_history_list, null, false, component);
  }

  public static BotWidgetRechargeHistoryListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetRechargeHistoryListBinding bind(View view,
      Object component) {
    // This unqualified bind takes three arguments (Object, View, int). No overload in this class
    // has that shape, so it resolves to the inherited ViewDataBinding.bind and does not
    // recurse.
    return (BotWidgetRechargeHistoryListBinding)bind(component, view, R.layout.bot_widget_recharge_history_list);
  }
}
