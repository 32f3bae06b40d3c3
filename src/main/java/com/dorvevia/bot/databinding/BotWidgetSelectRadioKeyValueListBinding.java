/*
 * Gives typed access to the bot_widget_select_radio_key_value_list layout, which exposes a single
 * RecyclerView. Each static inflate or bind overload passes
 * R.layout.bot_widget_select_radio_key_value_list to TargetConfigBuilder and casts what comes back
 * to this abstract type. Callers that give no component get
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() in its place.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetSelectRadioKeyValueListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is fixed once here. BotWidgetSelectRadioKeyValueListBindingImpl passes the root
   * view from bindings slot 0.
   */
  protected BotWidgetSelectRadioKeyValueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static BotWidgetSelectRadioKeyValueListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so all inflation passes through the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSelectRadioKeyValueListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BotWidgetSelectRadioKeyValueListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_select_radio_key_value_list, root, attachToRoot, component);
  }

  public static BotWidgetSelectRadioKeyValueListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSelectRadioKeyValueListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return (BotWidgetSelectRadioKeyValueListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_select_radio_key_value_list, null, false, component);
  }

  public static BotWidgetSelectRadioKeyValueListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSelectRadioKeyValueListBinding bind(View view,
      Object component) {
    // The three arguments (Object, View, int) match no bind overload declared in this class, so
    // the call resolves to the inherited ViewDataBinding.bind and does not recurse.
    return (BotWidgetSelectRadioKeyValueListBinding)bind(component, view, R.layout.bot_widget_select_radio_key_value_list);
  }
}
