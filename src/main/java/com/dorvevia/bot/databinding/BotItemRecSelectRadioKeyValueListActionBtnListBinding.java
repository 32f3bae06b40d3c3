/*
 * Typed access to the layout R.layout.bot_item_rec_select_radio_key_value_list_action_btn_list,
 * which exposes a FenvoZoRadioKeyValueListWidget and a BotActionBtnListWidget as final fields.
 * Six static entry points create the binding: four inflate a new tree and two wrap an existing
 * view. Each one that lacks a component takes it from
 * DataBindingUtil.getDefaultComponent() before delegating. Every path ends in ViewDataBinding's
 * inflateInternal or bind.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecSelectRadioKeyValueListActionBtnListBinding extends ViewDataBinding {
  @NonNull
  public final BotActionBtnListWidget actionBtnListWidget;

  @NonNull
  public final FenvoZoRadioKeyValueListWidget radioKeyValueListWidget;

  /**
   * Parameter order is the action-button widget before the radio list; the superclass gets the
   * first three arguments unchanged.
   */
  protected BotItemRecSelectRadioKeyValueListActionBtnListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BotActionBtnListWidget actionBtnListWidget,
      FenvoZoRadioKeyValueListWidget radioKeyValueListWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnListWidget = actionBtnListWidget;
    this.radioKeyValueListWidget = radioKeyValueListWidget;
  }

  @NonNull
  public static BotItemRecSelectRadioKeyValueListActionBtnListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecSelectRadioKeyValueListActionBtnListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BotItemRecSelectRadioKeyValueListActionBtnListBinding>inflateInternal(inflater, R.layout.bot_item_rec_select_radio_key_value_list_action_btn_list, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecSelectRadioKeyValueListActionBtnListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the component form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecSelectRadioKeyValueListActionBtnListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false; only the three-argument form lets the caller choose
    // them.
    return ViewDataBinding.<BotItemRecSelectRadioKeyValueListActionBtnListBinding>inflateInternal(inflater, R.layout.bot_item_rec_select_radio_key_value_list_action_btn_list, null, false, component);
  }

  public static BotItemRecSelectRadioKeyValueListActionBtnListBinding bind(@NonNull View view) {
    // Supplies the component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecSelectRadioKeyValueListActionBtnListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast assumes it came from this layout.
    return (BotItemRecSelectRadioKeyValueListActionBtnListBinding)bind(component, view, R.layout.bot_item_rec_select_radio_key_value_list_action_btn_list);
  }
}
