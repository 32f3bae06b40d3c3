/*
 * Declares the typed view holder for the bot_item_contract row layout. It exposes the row's child
 * views as final fields and keeps three row variables (model, position and click listener), which
 * a concrete subclass stores and acts on. Callers get an instance from the static inflate or bind
 * factories, which all pass this layout to ViewDataBinding, and then assign the variables through
 * the abstract setters. The getters only read the protected fields, so they return whatever the
 * last setter call stored, or null before any call.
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
import com.dorvevia.bot.ui.widgets.contract.BotContractModel;
import com.dorvevia.bot.ui.widgets.contract.OnContractItemClickListener;
import com.dorvevia.bot.ui.widgets.keylist.BotKeyListWidget;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BotItemContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView contractNumTv;

  @NonNull
  public final View divider;

  @NonNull
  public final BotKeyListWidget keyListWidget;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nameTv;

  /**
   * Written by the subclass's setModel and read back when a row click is forwarded, so it always
   * holds the last model assigned.
   */
  protected BotContractModel mModel;

  /**
   * Boxed so that it can stay null until setPosition is called; it is turned into an int only when
   * a click is forwarded.
   */
  protected Integer mPosition;

  /**
   * A null listener is allowed; clicks are then ignored by the subclass's click handler.
   */
  protected OnContractItemClickListener mClickListener;

  /**
   * Only stores views that the caller has already resolved from the inflated tree;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected BotItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, TextView contractNameTv, TextView contractNumTv, View divider,
      BotKeyListWidget keyListWidget, ConstraintLayout layout, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.contractNameTv = contractNameTv;
    this.contractNumTv = contractNumTv;
    this.divider = divider;
    this.keyListWidget = keyListWidget;
    this.layout = layout;
    this.nameTv = nameTv;
  }

  public abstract void setModel(@Nullable BotContractModel model);

  @Nullable
  public BotContractModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable OnContractItemClickListener clickListener);

  @Nullable
  public OnContractItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BotItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any binding adapters registered there
    // apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the row
    // itself, which is the usual case when a list adapter inflates rows.
    return ViewDataBinding.<BotItemContractBinding>inflateInternal(inflater, R.layout.bot_item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<BotItemContractBinding>inflateInternal(inflater, R.layout.bot_item_contract, null, false, component);
  }

  @NonNull
  public static BotItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from bot_item_contract.
    return (BotItemContractBinding)bind(component, view, R.layout.bot_item_contract);
  }
}
