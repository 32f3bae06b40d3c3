/*
 * Holds six final view references for the bot_widget_agree_to layout, one of them a nested
 * BotItemRecTxtReceiveBinding. Static inflate and bind overloads all resolve to
 * TargetConfigBuilder.inflateInternal or the inherited bind with that single layout id. The
 * shorter overloads supply the component from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0(). The constructor fills the fields
 * once, in parameter order.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import android.widget.Button;
import android.widget.Switch;

public abstract class BotWidgetAgreeToBinding extends ViewDataBinding {
  public final Switch agreeSwitch;

  public final TextView agreeTv;

  /**
   * Typed as BotBtnTxtWidget, so the subclass cast fails unless the view it maps to cancel_tv is
   * that widget.
   */
  public final BotBtnTxtWidget cancelTv;

  public final Button continueBtn;

  public final Guideline guideline;

  public final BotItemRecTxtReceiveBinding layoutTxt;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must
   * therefore map its slots to these positions with care.
   */
  protected BotWidgetAgreeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch agreeSwitch, TextView agreeTv, BotBtnTxtWidget cancelTv,
      Button continueBtn, Guideline guideline,
      BotItemRecTxtReceiveBinding layoutTxt) {
    // The subclass passes 1 here, for its single observed field, layoutTxt.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeSwitch = agreeSwitch;
    this.agreeTv = agreeTv;
    this.cancelTv = cancelTv;
    this.continueBtn = continueBtn;
    this.guideline = guideline;
    this.layoutTxt = layoutTxt;
  }

  public static BotWidgetAgreeToBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetAgreeToBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns this class for bot_widget_agree_to.
    return (BotWidgetAgreeToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_agree_to, root, attachToRoot, component);
  }

  public static BotWidgetAgreeToBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetAgreeToBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return (BotWidgetAgreeToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_agree_to, null, false, component);
  }

  public static BotWidgetAgreeToBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetAgreeToBinding bind(View view, Object component) {
    // Calls the inherited bind(Object, View, int); the cast assumes the view belongs to
    // bot_widget_agree_to.
    return (BotWidgetAgreeToBinding)bind(component, view, R.layout.bot_widget_agree_to);
  }
}
