/*
 * Typed wrapper for the rate item layout that exposes its BotRateWidget. The inflate overloads
 * differ only in whether the caller supplies a parent, an attachment flag and a component. Missing
 * ones become null, false and accept.BioMetricAlertDialogueDuExternalSyntheticLambda0(). All paths
 * reach TargetConfigBuilder with R.layout.bot_item_rec_rate and cast back.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.rate.BotRateWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecRateBinding extends ViewDataBinding {
  /**
   * BotItemRecRateBindingImpl passes the root view itself here, since that root is cast to
   * BotRateWidget.
   */
  @NonNull
  public final BotRateWidget rateWidget;

  protected BotItemRecRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotRateWidget rateWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateWidget = rateWidget;
  }

  @NonNull
  public static BotItemRecRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal returns a binding for this layout.
    return ViewDataBinding.<BotItemRecRateBinding>inflateInternal(inflater, R.layout.bot_item_rec_rate, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BotItemRecRateBinding>inflateInternal(inflater, R.layout.bot_item_rec_rate, null, false, component);
  }

  public static BotItemRecRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating one.
    return (BotItemRecRateBinding)bind(component, view, R.layout.bot_item_rec_rate);
  }
}
