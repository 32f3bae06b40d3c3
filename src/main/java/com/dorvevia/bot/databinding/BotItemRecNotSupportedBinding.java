/*
 * Typed entry points for the not-supported item layout, R.layout.bot_item_rec_not_supported. Four
 * inflate overloads and two bind overloads all reach TargetConfigBuilder and cast back to this
 * class. Those lacking a component use accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 * The single exposed view is held in the final field tv.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotItemRecNotSupportedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected BotItemRecNotSupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    // The superclass receives the component, root and local field count as given before tv is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static BotItemRecNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller controls parent and attachment; the cast relies on inflateInternal producing a
    // binding for this layout.
    return ViewDataBinding.<BotItemRecNotSupportedBinding>inflateInternal(inflater, R.layout.bot_item_rec_not_supported, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with a null parent and attachToRoot false.
    return ViewDataBinding.<BotItemRecNotSupportedBinding>inflateInternal(inflater, R.layout.bot_item_rec_not_supported, null, false, component);
  }

  public static BotItemRecNotSupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecNotSupportedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes an existing view instead of a LayoutInflater.
    return (BotItemRecNotSupportedBinding)bind(component, view, R.layout.bot_item_rec_not_supported);
  }
}
