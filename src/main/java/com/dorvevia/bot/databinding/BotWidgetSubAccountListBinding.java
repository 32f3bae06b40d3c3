/*
 * Exposes the RecyclerView of the bot_widget_sub_account_list layout and the factories that create
 * this binding. The overloads without a component take a default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and forward to the overloads that take
 * one. Those pass the layout id to the inherited inflateInternal or bind and cast the returned
 * object. A subclass supplies the view through the protected constructor.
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

public abstract class BotWidgetSubAccountListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is stored once and stays final for the binding's lifetime.
   */
  protected BotWidgetSubAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BotWidgetSubAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component from accept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetSubAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException is thrown if the object built for this layout id is not this type.
    return (BotWidgetSubAccountListBinding)inflateInternal(inflater, R.layout.bot_widget_sub_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static BotWidgetSubAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetSubAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload, with a null parent and attachToRoot set to false.
    return (BotWidgetSubAccountListBinding)inflateInternal(inflater, R.layout.bot_widget_sub_account_list, null, false, component);
  }

  @NonNull
  public static BotWidgetSubAccountListBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSubAccountListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind expects the component first, then the view and the layout id.
    return (BotWidgetSubAccountListBinding)bind(component, view, R.layout.bot_widget_sub_account_list);
  }
}
