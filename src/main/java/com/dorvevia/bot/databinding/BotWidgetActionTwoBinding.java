/*
 * Holds final references to the views of the bot_widget_action_two layout, including a nested
 * BotItemRecTxtReceiveBinding, and offers static factories that build an instance from a
 * LayoutInflater or from an existing View. Every factory ends in
 * TargetConfigBuilder.inflateInternal or the inherited bind with that one layout id. The shorter
 * overloads take their component from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 * Because the fields are final and set only in the constructor, a subclass must resolve every view
 * before calling it.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;

public abstract class BotWidgetActionTwoBinding extends ViewDataBinding {
  public final Button actionOneBtn;

  public final Button actionTwoBtn;

  public final Guideline guideline;

  /**
   * A nested binding rather than a bare view, so anything that tracks pending work for this layout
   * must also consult layoutTxt.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  protected BotWidgetActionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionOneBtn, Button actionTwoBtn,
      Guideline guideline, BotItemRecTxtReceiveBinding layoutTxt) {
    // _localFieldCount is passed through unchanged; the Impl subclass passes 1, for its single
    // observed field, layoutTxt.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOneBtn = actionOneBtn;
    this.actionTwoBtn = actionTwoBtn;
    this.guideline = guideline;
    this.layoutTxt = layoutTxt;
  }

  public static BotWidgetActionTwoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetActionTwoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns this class for this layout id; if it returns
    // another type, the cast throws ClassCastException.
    return (BotWidgetActionTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_action_two, root, attachToRoot, component);
  }

  public static BotWidgetActionTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetActionTwoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return (BotWidgetActionTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_action_two, null, false, component);
  }

  public static BotWidgetActionTwoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetActionTwoBinding bind(View view, Object component) {
    // Resolves to the inherited bind(Object, View, int), not to the static overloads, because the
    // argument order differs.
    return (BotWidgetActionTwoBinding)bind(component, view, R.layout.bot_widget_action_two);
  }
}
