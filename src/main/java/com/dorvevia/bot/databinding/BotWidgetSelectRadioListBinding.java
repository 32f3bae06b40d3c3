/*
 * Gives typed access to the bot_widget_select_radio_list layout: a confirm button and a
 * RecyclerView. The static inflate and bind overloads hand R.layout.bot_widget_select_radio_list
 * to TargetConfigBuilder.inflateInternal or bind, and cast the returned object to this abstract
 * type. Overloads without a component use
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0(). A subclass must call the protected
 * constructor to fill both fields.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;

public abstract class BotWidgetSelectRadioListBinding extends ViewDataBinding {
  public final Button confirmBtn;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both fields are final and set only here. A subclass must pass the button first and the list
   * second, matching this parameter order.
   */
  protected BotWidgetSelectRadioListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmBtn,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }

  public static BotWidgetSelectRadioListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so every inflation goes through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSelectRadioListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BotWidgetSelectRadioListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_select_radio_list, root, attachToRoot, component);
  }

  public static BotWidgetSelectRadioListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSelectRadioListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing no parent and attachToRoot false leaves the root detached, so the caller must place
    // it.
    return (BotWidgetSelectRadioListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_select_radio_list, null, false, component);
  }

  public static BotWidgetSelectRadioListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSelectRadioListBinding bind(View view,
      Object component) {
    // No bind overload in this class takes (Object, View, int), so this call reaches the inherited
    // static ViewDataBinding.bind instead of recursing.
    return (BotWidgetSelectRadioListBinding)bind(component, view, R.layout.bot_widget_select_radio_list);
  }
}
