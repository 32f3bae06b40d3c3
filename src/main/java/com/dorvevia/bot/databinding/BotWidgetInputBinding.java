/*
 * Declares the input layout's two fields, duEt and the MaterialTextInputLayout duLayout, along
 * with static factories. The overloads without a component get one from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and forward to the deprecated ones.
 * Those pass R.layout.bot_widget_input to inflateInternal or bind and cast the result.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetInputBinding extends ViewDataBinding {
  public final EditText duEt;

  public final MaterialTextInputLayout duLayout;

  /**
   * Parameters come as duEt then duLayout, which is the reverse of their slot order in the
   * subclass.
   */
  protected BotWidgetInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText duEt, MaterialTextInputLayout duLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duEt = duEt;
    this.duLayout = duLayout;
  }

  public static BotWidgetInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent and the attach choice are passed through as given.
    return (BotWidgetInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_input, root, attachToRoot, component);
  }

  public static BotWidgetInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetInputBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attach false, so the root is returned unattached.
    return (BotWidgetInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_input, null, false, component);
  }

  public static BotWidgetInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetInputBinding bind(View view, Object component) {
    // The cast assumes bind returns this type for R.layout.bot_widget_input.
    return (BotWidgetInputBinding)bind(component, view, R.layout.bot_widget_input);
  }
}
