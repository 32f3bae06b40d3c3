/*
 * Declares the binding for a suggestion row whose only view is tv. It keeps the last model,
 * position and click listener handed to it, and offers static factories that inflate or bind
 * R.layout.bot_item_suggest. The setters are abstract, so a subclass turns each new value into
 * view updates. Factories without a component delegate using
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.suggest.BotSuggestModel;
import com.dorvevia.bot.ui.widgets.suggest.OnSuggestItemClickListener;

import android.widget.TextView;

public abstract class BotItemSuggestBinding extends ViewDataBinding {
  public final TextView tv;

  /**
   * The model, position and listener are null until their setters run. The getters return the
   * fields unchanged.
   */
  protected BotSuggestModel mModel;

  protected Integer mPosition;

  protected OnSuggestItemClickListener mClickListener;

  protected BotItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setModel(BotSuggestModel Model);

  public BotSuggestModel getModel() {
    return mModel;
  }

  public abstract void setPosition(Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(OnSuggestItemClickListener ClickListener);

  public OnSuggestItemClickListener getClickListener() {
    return mClickListener;
  }

  public static BotItemSuggestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemSuggestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BotItemSuggestBinding>inflateInternal(inflater, R.layout.bot_item_suggest, root, attachToRoot, component);
  }

  public static BotItemSuggestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemSuggestBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent here, so the inflated row has no parent layout parameters.
    return ViewDataBinding.<BotItemSuggestBinding>inflateInternal(inflater, R.layout.bot_item_suggest, null, false, component);
  }

  public static BotItemSuggestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemSuggestBinding bind(View view, Object component) {
    // The cast relies on bind resolving the binding class from the layout id, so the view must
    // come from bot_item_suggest.
    return (BotItemSuggestBinding)bind(component, view, R.layout.bot_item_suggest);
  }
}
