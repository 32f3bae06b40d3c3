/*
 * Holds typed references to the views of the bot_widget_rate layout and offers static factories to
 * create it. The views are a confirm button, a guideline, label views numbered 0 to 10, txt views
 * for the 0 and 10 ends, a seek bar, and the binding of an included layout. Every inflate and bind
 * overload ends in TargetConfigBuilder.inflateInternal or TargetConfigBuilder.bind with
 * R.layout.bot_widget_rate, and casts the result to this abstract type. BotWidgetRateBindingImpl
 * fills the fields through the protected constructor. Overloads without a component argument pass
 * the value of accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() instead.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import android.widget.Button;
import android.widget.SeekBar;

public abstract class BotWidgetRateBinding extends ViewDataBinding {
  public final Button confirmBtn;

  public final Guideline guideline;

  public final TextView label0Tv;

  public final TextView label10Tv;

  public final TextView label1Tv;

  public final TextView label2Tv;

  public final TextView label3Tv;

  public final TextView label4Tv;

  public final TextView label5Tv;

  public final TextView label6Tv;

  public final TextView label7Tv;

  public final TextView label8Tv;

  public final TextView label9Tv;

  /**
   * This is not a view but the binding of the included bot_item_rec_txt_receive layout. The
   * subclass registers it as a contained binding, so its rebinds follow this one's.
   */
  public final com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding layoutTxt;

  public final SeekBar seekBar;

  public final TextView txt0Tv;

  public final TextView txt10Tv;

  /**
   * Each field is assigned once here and stays final. The parameter order must match the order in
   * which BotWidgetRateBindingImpl casts entries of its bindings array. Thirteen parameters share
   * the type TextView, so a swapped pair would still compile but would point a label at
   * the wrong view.
   */
  protected BotWidgetRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, Guideline guideline, TextView label0Tv,
      TextView label10Tv, TextView label1Tv, TextView label2Tv,
      TextView label3Tv, TextView label4Tv, TextView label5Tv,
      TextView label6Tv, TextView label7Tv, TextView label8Tv,
      TextView label9Tv, com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding layoutTxt,
      SeekBar seekBar, TextView txt0Tv, TextView txt10Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.guideline = guideline;
    this.label0Tv = label0Tv;
    this.label10Tv = label10Tv;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
    this.label3Tv = label3Tv;
    this.label4Tv = label4Tv;
    this.label5Tv = label5Tv;
    this.label6Tv = label6Tv;
    this.label7Tv = label7Tv;
    this.label8Tv = label8Tv;
    this.label9Tv = label9Tv;
    this.layoutTxt = layoutTxt;
    this.seekBar = seekBar;
    this.txt0Tv = txt0Tv;
    this.txt10Tv = txt10Tv;
  }

  public static BotWidgetRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate in
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is checked only at run time and throws ClassCastException if inflateInternal
    // returns an object of another type.
    return (BotWidgetRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_rate, root, attachToRoot, component);
  }

  public static BotWidgetRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetRateBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the root view is not added anywhere and the
    // caller must place it.
    return (BotWidgetRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_rate, null, false, component);
  }

  public static BotWidgetRateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetRateBinding bind(View view, Object component) {
    // Binds a view that was already inflated from bot_widget_rate instead of inflating a new one.
    // The same cast rule applies here as for inflate.
    return (BotWidgetRateBinding)ViewDataBinding.bind(component, view, R.layout.bot_widget_rate);
  }
}
