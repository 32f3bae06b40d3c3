/*
 * Typed holder for the VAS list item layout, whose one exposed view is a
 * BotVasSubscriptionListWidget. Callers either inflate a new tree or bind an existing view. All
 * six entry points end in the TargetConfigBuilder helpers keyed by
 * R.layout.bot_item_rec_list_of_vas and cast the result to this class.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionListWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecListOfVasBinding extends ViewDataBinding {
  @NonNull
  public final BotVasSubscriptionListWidget vasWidget;

  protected BotItemRecListOfVasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotVasSubscriptionListWidget vasWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once; it holds the widget the subclass cast from the mapped views.
    this.vasWidget = vasWidget;
  }

  @NonNull
  public static BotItemRecListOfVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the component taken from
    // accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecListOfVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BotItemRecListOfVasBinding>inflateInternal(inflater, R.layout.bot_item_rec_list_of_vas, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecListOfVasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecListOfVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false here, unlike the overload that takes both from the
    // caller.
    return ViewDataBinding.<BotItemRecListOfVasBinding>inflateInternal(inflater, R.layout.bot_item_rec_list_of_vas, null, false, component);
  }

  public static BotItemRecListOfVasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecListOfVasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the existing view rather than inflating, keyed by the same layout id as inflate.
    return (BotItemRecListOfVasBinding)bind(component, view, R.layout.bot_item_rec_list_of_vas);
  }
}
