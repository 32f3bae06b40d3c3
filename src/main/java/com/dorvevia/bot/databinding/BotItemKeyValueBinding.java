/*
 * Declares the typed view holder for the bot_item_key_value row layout. It exposes the key and
 * value text views plus a spacer and a divider, and holds a key-value model, position and click
 * listener for a subclass to store and bind. Instances come from the static inflate and bind
 * factories, which pass bot_item_key_value to ViewDataBinding. Values set through the abstract
 * setters are read back through the plain getters.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel;
import com.dorvevia.bot.ui.widgets.keyvaluelist.OnKeyValueItemClickListener;

import android.widget.TextView;

public abstract class BotItemKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView valueTv;

  /**
   * Supplies both the key and the value text; the subclass reads both together whenever the model
   * is reassigned.
   */
  protected BotKeyValueModel mModel;

  /**
   * Null until setPosition runs; it is unboxed only when a click is forwarded.
   */
  protected Integer mPosition;

  /**
   * May be null, in which case row clicks are ignored.
   */
  protected OnKeyValueItemClickListener mClickListener;

  /**
   * Parameter order differs from the layout's slot order, so the subclass maps each slot to the
   * right parameter.
   */
  protected BotItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView keyTv, View spacerView, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.keyTv = keyTv;
    this.spacerView = spacerView;
    this.valueTv = valueTv;
  }

  public abstract void setModel(@Nullable BotKeyValueModel model);

  @Nullable
  public BotKeyValueModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable OnKeyValueItemClickListener clickListener);

  @Nullable
  public OnKeyValueItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BotItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so that its adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sizes the row and the caller attaches it.
    return ViewDataBinding.<BotItemKeyValueBinding>inflateInternal(inflater, R.layout.bot_item_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so there are no container layout params until the row is added.
    return ViewDataBinding.<BotItemKeyValueBinding>inflateInternal(inflater, R.layout.bot_item_key_value, null, false, component);
  }

  @NonNull
  public static BotItemKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bot_item_key_value.
    return (BotItemKeyValueBinding)bind(component, view, R.layout.bot_item_key_value);
  }
}
