/*
 * Abstract binding for the bot_item_rec_id_status layout whose only exposed member is the included
 * text-receive binding. Static inflate and bind overloads all reach BindingBase with
 * R.layout.bot_item_rec_id_status and cast the result to this type.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecIdStatusBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so text content is reached through layoutTxt's
   * own fields.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  protected BotItemRecIdStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotItemRecTxtReceiveBinding layoutTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTxt = layoutTxt;
  }

  public static BotItemRecIdStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIdStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast, so callers receive whichever concrete subclass ViewDataBinding builds for
    // this layout.
    return (BotItemRecIdStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_id_status, root, attachToRoot, component);
  }

  public static BotItemRecIdStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIdStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the inflated row is not attached; adding it is left to the
    // caller.
    return (BotItemRecIdStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_id_status, null, false, component);
  }

  public static BotItemRecIdStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIdStatusBinding bind(View view, Object component) {
    // An existing view is wrapped instead of inflated, with the layout id choosing the binding.
    return (BotItemRecIdStatusBinding)bind(component, view, R.layout.bot_item_rec_id_status);
  }
}
