/*
 * Wraps the bot_widget_key_list layout, whose single view is a RecyclerView exposed as
 * recyclerView. Static inflate and bind overloads reach BindingBase with the layout id and cast
 * the result. They supply DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetKeyListBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; in BotWidgetKeyListBindingImpl this is also the root view.
   */
  public final RecyclerView recyclerView;

  protected BotWidgetKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static BotWidgetKeyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetKeyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if inflateInternal returns a binding of another type.
    return (BotWidgetKeyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_key_list, root, attachToRoot, component);
  }

  public static BotWidgetKeyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetKeyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false return the list view unattached.
    return (BotWidgetKeyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_key_list, null, false, component);
  }

  public static BotWidgetKeyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetKeyListBinding bind(View view, Object component) {
    // Wraps a view that was already inflated instead of creating one.
    return (BotWidgetKeyListBinding)bind(component, view, R.layout.bot_widget_key_list);
  }
}
