/*
 * Exposes the RecyclerView of the bot_widget_vas_subcription_list layout and the factories that
 * create this binding. The overloads without a component take the default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and forward to the overloads that take
 * one. Those hand the layout id to the inherited inflateInternal or bind and cast the returned
 * object. The RecyclerView arrives through the protected constructor and stays final.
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

public abstract class BotWidgetVasSubcriptionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes to the parent, and the single view is kept for callers to reach
   * directly.
   */
  protected BotWidgetVasSubcriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BotWidgetVasSubcriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from accept and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetVasSubcriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException unless the object built for this layout id is this type.
    return (BotWidgetVasSubcriptionListBinding)inflateInternal(inflater, R.layout.bot_widget_vas_subcription_list, root, attachToRoot, component);
  }

  @NonNull
  public static BotWidgetVasSubcriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetVasSubcriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot set to false.
    return (BotWidgetVasSubcriptionListBinding)inflateInternal(inflater, R.layout.bot_widget_vas_subcription_list, null, false, component);
  }

  @NonNull
  public static BotWidgetVasSubcriptionListBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetVasSubcriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first for the inherited bind, followed by the view and the layout id.
    return (BotWidgetVasSubcriptionListBinding)bind(component, view, R.layout.bot_widget_vas_subcription_list);
  }
}
