/*
 * Holds one final field per view of the bot_widget_single_consumption layout and provides static
 * inflate and bind factories. The overloads without a component fetch one from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and delegate to the overloads that
 * take one. Those pass this layout's id to the inherited inflateInternal or bind and cast the
 * result to this type. A subclass fills the fields through the protected constructor, so the
 * fields are fixed from creation on.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public abstract class BotWidgetSingleConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bundleTv;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView remainingLabelTv;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Fields are assigned once in parameter order. Five parameters are TextViews, so a caller that
   * passes them in the wrong order still compiles but wires the wrong views.
   */
  protected BotWidgetSingleConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bundleTv, Guideline centerGuideline, TextView limitTv,
      TextView remainingLabelTv, TextView remainingTv, TextView unitTv,
      WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTv = bundleTv;
    this.centerGuideline = centerGuideline;
    this.limitTv = limitTv;
    this.remainingLabelTv = remainingLabelTv;
    this.remainingTv = remainingTv;
    this.unitTv = unitTv;
    this.waveLoadingView = waveLoadingView;
  }

  @NonNull
  public static BotWidgetSingleConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from accept and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetSingleConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the object created for this layout id is this type. Otherwise a
    // ClassCastException is thrown.
    return (BotWidgetSingleConsumptionBinding)inflateInternal(inflater, R.layout.bot_widget_single_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static BotWidgetSingleConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetSingleConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot set to false.
    return (BotWidgetSingleConsumptionBinding)inflateInternal(inflater, R.layout.bot_widget_single_consumption, null, false, component);
  }

  @NonNull
  public static BotWidgetSingleConsumptionBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSingleConsumptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind takes the component first, then the view and the layout id, which is the
    // reverse of this method's order.
    return (BotWidgetSingleConsumptionBinding)bind(component, view, R.layout.bot_widget_single_consumption);
  }
}
