/*
 * Declares the binding for the bot_item_vas_subscription layout. It exposes four getColorStateList
 * views (dateTv, infoTv, nameTv, priceTv), an icon iv and a ButtonView subscribeBtn. It stores
 * four bindable values, the model, position, action name and click listener, for a subclass to
 * apply through its abstract setters. Static factories inflate a new row or bind an existing view,
 * and overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel;
import com.dorvevia.bot.ui.widgets.vas.OnVasSubscriptionItemClickListener;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BotItemVasSubscriptionBinding extends ViewDataBinding {
  public final TextView dateTv;

  public final TextView infoTv;

  public final ImageView iv;

  public final TextView nameTv;

  public final TextView priceTv;

  public final Button subscribeBtn;

  protected BotVasSubscriptionModel mModel;

  protected Integer mPosition;

  /**
   * This row also takes an action name string, which is null until setActionName runs.
   */
  protected String mActionName;

  protected OnVasSubscriptionItemClickListener mClickListener;

  /**
   * The views arrive in the order dateTv, infoTv, iv, nameTv, priceTv, subscribeBtn. Four
   * arguments share the type TextView, so a subclass that swaps two of them still
   * compiles but binds the wrong view.
   */
  protected BotItemVasSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTv, TextView infoTv,
      ImageView iv, TextView nameTv,
      TextView priceTv, Button subscribeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.infoTv = infoTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.subscribeBtn = subscribeBtn;
  }

  public abstract void setModel(BotVasSubscriptionModel Model);

  public BotVasSubscriptionModel getModel() {
    return mModel;
  }

  public abstract void setPosition(Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  /**
   * getActionName returns mActionName, so an implementation must assign that field for the getter
   * to reflect the call.
   */
  public abstract void setActionName(String ActionName);

  public String getActionName() {
    return mActionName;
  }

  public abstract void setClickListener(OnVasSubscriptionItemClickListener ClickListener);

  public OnVasSubscriptionItemClickListener getClickListener() {
    return mClickListener;
  }

  public static BotItemVasSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemVasSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BotItemVasSubscriptionBinding>inflateInternal(inflater, R.layout.bot_item_vas_subscription, root, attachToRoot, component);
  }

  public static BotItemVasSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemVasSubscriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the row to a container
    // itself.
    return ViewDataBinding.<BotItemVasSubscriptionBinding>inflateInternal(inflater, R.layout.bot_item_vas_subscription, null, false, component);
  }

  public static BotItemVasSubscriptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemVasSubscriptionBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from bot_item_vas_subscription, because bind picks
    // the binding class by layout id.
    return (BotItemVasSubscriptionBinding)bind(component, view, R.layout.bot_item_vas_subscription);
  }
}
