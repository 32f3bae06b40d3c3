/*
 * Declares the typed view holder for the bot_item_key row layout. It exposes a divider view and
 * the key text view, and holds a key model, position and click listener that a subclass stores and
 * binds. Instances come from the static inflate and bind factories, which pass bot_item_key to
 * ViewDataBinding. The variables are then set through the abstract setters and read back through
 * the plain getters.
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
import com.dorvevia.bot.ui.widgets.keylist.BotKeyModel;
import com.dorvevia.bot.ui.widgets.keylist.OnKeyItemClickListener;

import android.widget.TextView;

public abstract class BotItemKeyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView keyTv;

  /**
   * Source of the text shown in keyTv; the subclass re-reads it whenever the model is reassigned.
   */
  protected BotKeyModel mModel;

  /**
   * Stays null until setPosition runs; it is unboxed only when a click is forwarded.
   */
  protected Integer mPosition;

  /**
   * May be null, in which case row clicks do nothing.
   */
  protected OnKeyItemClickListener mClickListener;

  /**
   * Stores the views resolved by the caller; the order here must match the argument order the
   * subclass passes.
   */
  protected BotItemKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView keyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.keyTv = keyTv;
  }

  public abstract void setModel(@Nullable BotKeyModel model);

  @Nullable
  public BotKeyModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable OnKeyItemClickListener clickListener);

  @Nullable
  public OnKeyItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BotItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<BotItemKeyBinding>inflateInternal(inflater, R.layout.bot_item_key, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no container layout params until it is attached.
    return ViewDataBinding.<BotItemKeyBinding>inflateInternal(inflater, R.layout.bot_item_key, null, false, component);
  }

  @NonNull
  public static BotItemKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the bot_item_key layout.
    return (BotItemKeyBinding)bind(component, view, R.layout.bot_item_key);
  }
}
