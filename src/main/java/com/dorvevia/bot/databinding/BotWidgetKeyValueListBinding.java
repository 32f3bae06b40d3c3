/*
 * Wraps the bot_widget_key_value_list layout and exposes its RecyclerView as recyclerView. Unlike
 * the key list, the list here sits inside a RootLayout root. Static inflate and bind overloads
 * reach BindingBase with the layout id and cast the result. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetKeyValueListBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view mapped at slot 1.
   */
  public final RecyclerView recyclerView;

  protected BotWidgetKeyValueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static BotWidgetKeyValueListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetKeyValueListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A ClassCastException is thrown here if the binding returned for this layout id has another
    // type.
    return (BotWidgetKeyValueListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_key_value_list, root, attachToRoot, component);
  }

  public static BotWidgetKeyValueListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetKeyValueListBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false leave the inflated view unattached for the caller to place.
    return (BotWidgetKeyValueListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_key_value_list, null, false, component);
  }

  public static BotWidgetKeyValueListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetKeyValueListBinding bind(View view, Object component) {
    // Binds an existing view instead of inflating.
    return (BotWidgetKeyValueListBinding)bind(component, view, R.layout.bot_widget_key_value_list);
  }
}
