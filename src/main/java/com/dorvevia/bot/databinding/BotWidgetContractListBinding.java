/*
 * Declares the view fields of the contract-list layout, a RecyclerView and a confirm button, along
 * with the static ways to obtain its binding. Each inflate or bind overload without a component
 * gets one from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and delegates to its
 * deprecated counterpart. That counterpart passes R.layout.bot_widget_contract_list to
 * inflateInternal or bind and casts the result.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;

public abstract class BotWidgetContractListBinding extends ViewDataBinding {
  public final Button confirmBtn;

  public final RecyclerView recyclerView;

  /**
   * Receives views the subclass has already pulled from its bindings array. The local field count
   * goes straight to the superclass.
   */
  protected BotWidgetContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }

  public static BotWidgetContractListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetContractListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the view
    // is attached.
    return (BotWidgetContractListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_contract_list, root, attachToRoot, component);
  }

  public static BotWidgetContractListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetContractListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null as the parent and false for attach, so the root view comes back without a
    // parent.
    return (BotWidgetContractListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_contract_list, null, false, component);
  }

  public static BotWidgetContractListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetContractListBinding bind(View view,
      Object component) {
    // Uses the same layout id as inflate. The cast assumes bind returns an object of this type.
    return (BotWidgetContractListBinding)bind(component, view, R.layout.bot_widget_contract_list);
  }
}
