/*
 * Holds four final view references for the bot_widget_connect_du_agent layout: two typed as
 * getColorStateList and two plain View dividers. Unlike the other widget bindings it has no nested
 * binding. Static inflate and bind overloads funnel into TargetConfigBuilder.inflateInternal or
 * the inherited bind with this layout id. The shorter forms supply the component from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotWidgetConnectDuAgentBinding extends ViewDataBinding {
  public final TextView connectingTv;

  /**
   * Typed as plain View, so callers get only View methods on the dividers.
   */
  public final View dividerDownView;

  public final View dividerView;

  public final TextView waitingTv;

  /**
   * Parameters follow alphabetical field order, which is why the two dividers fall between the two
   * text views.
   */
  protected BotWidgetConnectDuAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectingTv, View dividerDownView, View dividerView,
      TextView waitingTv) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingTv = connectingTv;
    this.dividerDownView = dividerDownView;
    this.dividerView = dividerView;
    this.waitingTv = waitingTv;
  }

  public static BotWidgetConnectDuAgentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetConnectDuAgentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns this class for this layout id.
    return (BotWidgetConnectDuAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_connect_du_agent, root, attachToRoot, component);
  }

  public static BotWidgetConnectDuAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetConnectDuAgentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return (BotWidgetConnectDuAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_connect_du_agent, null, false, component);
  }

  public static BotWidgetConnectDuAgentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetConnectDuAgentBinding bind(View view,
      Object component) {
    // Calls the inherited bind(Object, View, int), whose argument order differs from the static
    // overloads.
    return (BotWidgetConnectDuAgentBinding)bind(component, view, R.layout.bot_widget_connect_du_agent);
  }
}
