/*
 * Declares the fields of the feedback layout, which are the feedbackEt and feedbackTv views, a
 * guideline, the included bot_item_rec_txt_receive binding, a BotBtnTxtWidget skip view and a
 * submit button, along with static factories. The inflate and bind overloads without a component
 * get one from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and forward to the
 * deprecated overloads. Those pass R.layout.bot_widget_feedback to inflateInternal or bind and
 * cast the result.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;

public abstract class BotWidgetFeedbackBinding extends ViewDataBinding {
  public final EditText feedbackEt;

  public final TextView feedbackTv;

  public final Guideline guideline;

  /**
   * This is a nested binding rather than a view. The subclass registers it and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  public final BotBtnTxtWidget skipTv;

  public final Button submitBtn;

  /**
   * Parameters are in field order, which differs from slot order. The subclass maps its bindings
   * array onto them.
   */
  protected BotWidgetFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackEt, TextView feedbackTv, Guideline guideline,
      BotItemRecTxtReceiveBinding layoutTxt, BotBtnTxtWidget skipTv, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEt = feedbackEt;
    this.feedbackTv = feedbackTv;
    this.guideline = guideline;
    this.layoutTxt = layoutTxt;
    this.skipTv = skipTv;
    this.submitBtn = submitBtn;
  }

  public static BotWidgetFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent and the attach choice are passed through as given.
    return (BotWidgetFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_feedback, root, attachToRoot, component);
  }

  public static BotWidgetFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attach false, so the root comes back unattached.
    return (BotWidgetFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_feedback, null, false, component);
  }

  public static BotWidgetFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetFeedbackBinding bind(View view, Object component) {
    // The cast relies on bind returning this type for R.layout.bot_widget_feedback.
    return (BotWidgetFeedbackBinding)bind(component, view, R.layout.bot_widget_feedback);
  }
}
