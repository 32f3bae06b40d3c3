/*
 * Abstract binding for the bot_item_rec_connect_agent layout. It exposes the connect widget and
 * the included text-receive binding as public final fields. Every static inflate and bind overload
 * ends in a BindingBase call keyed by R.layout.bot_item_rec_connect_agent and casts the result to
 * this type, so callers receive the concrete subclass built for that layout.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.agent.BotConnectDuAgentWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecConnectAgentBinding extends ViewDataBinding {
  public final BotConnectDuAgentWidget connectWidget;

  /**
   * This holds the binding of the included bot_item_rec_txt_receive layout rather than a plain
   * view, so nested views are reached through its own fields.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  /**
   * Both view references are resolved by the subclass from the mapped view tree and fixed here for
   * the life of the binding.
   */
  protected BotItemRecConnectAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotConnectDuAgentWidget connectWidget, BotItemRecTxtReceiveBinding layoutTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectWidget = connectWidget;
    this.layoutTxt = layoutTxt;
  }

  public static BotItemRecConnectAgentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecConnectAgentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BotItemRecConnectAgentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_connect_agent, root, attachToRoot, component);
  }

  public static BotItemRecConnectAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecConnectAgentBinding inflate(LayoutInflater inflater,
      Object component) {
    // It passes a null parent and false, so the inflated row is left detached and the caller must
    // add it to a parent.
    return (BotItemRecConnectAgentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_connect_agent, null, false, component);
  }

  public static BotItemRecConnectAgentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecConnectAgentBinding bind(View view, Object component) {
    // This binds an already inflated view instead of inflating one. The layout id tells
    // ViewDataBinding which binding to build for it.
    return (BotItemRecConnectAgentBinding)bind(component, view, R.layout.bot_item_rec_connect_agent);
  }
}
