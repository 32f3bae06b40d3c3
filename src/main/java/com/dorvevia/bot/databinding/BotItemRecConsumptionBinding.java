/*
 * Abstract binding for the bot_item_rec_consumption layout; its only exposed view is the
 * consumptions widget. Each inflate and bind overload resolves to a BindingBase call keyed by
 * R.layout.bot_item_rec_consumption. The result is cast to this type, so callers get the concrete
 * subclass without naming it.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.consumption.BotConsumptionsWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecConsumptionBinding extends ViewDataBinding {
  /**
   * The subclass supplies this from the mapped view tree and it is never reassigned.
   */
  public final BotConsumptionsWidget consumptionWidget;

  /**
   * The local field count comes from the subclass; here it is always 0 because nothing is
   * observed.
   */
  protected BotItemRecConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotConsumptionsWidget consumptionWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionWidget = consumptionWidget;
  }

  public static BotItemRecConsumptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecConsumptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BotItemRecConsumptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_consumption, root, attachToRoot, component);
  }

  public static BotItemRecConsumptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecConsumptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached; the caller attaches
    // it.
    return (BotItemRecConsumptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_consumption, null, false, component);
  }

  public static BotItemRecConsumptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecConsumptionBinding bind(View view, Object component) {
    // This wraps an existing view instead of inflating one. The layout id decides which binding
    // ViewDataBinding builds.
    return (BotItemRecConsumptionBinding)bind(component, view, R.layout.bot_item_rec_consumption);
  }
}
