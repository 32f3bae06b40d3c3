/*
 * Declares the binding for the sub-account row layout. It holds the row's icon iv and two views,
 * numTv and typeTv, and keeps the last model, position and click listener given to it. Static
 * factories inflate or bind R.layout.bot_item_sub_account. The setters are abstract, so a subclass
 * decides how each new value reaches the views; the getters only return the stored fields. Every
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.account.sub.BotSubAccountModel;
import com.dorvevia.bot.ui.widgets.account.sub.OnSubAccountItemClickListener;

import android.widget.ImageView;
import android.widget.TextView;

public abstract class BotItemSubAccountBinding extends ViewDataBinding {
  public final ImageView iv;

  public final TextView numTv;

  public final TextView typeTv;

  /**
   * The field is null until a subclass setter assigns it, and getModel returns whatever was last
   * stored.
   */
  protected BotSubAccountModel mModel;

  /**
   * Position is boxed, so it stays null until setPosition is called.
   */
  protected Integer mPosition;

  protected OnSubAccountItemClickListener mClickListener;

  protected BotItemSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView numTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.numTv = numTv;
    this.typeTv = typeTv;
  }

  public abstract void setModel(BotSubAccountModel Model);

  public BotSubAccountModel getModel() {
    return mModel;
  }

  public abstract void setPosition(Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(OnSubAccountItemClickListener ClickListener);

  public OnSubAccountItemClickListener getClickListener() {
    return mClickListener;
  }

  public static BotItemSubAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemSubAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BotItemSubAccountBinding>inflateInternal(inflater, R.layout.bot_item_sub_account, root, attachToRoot, component);
  }

  public static BotItemSubAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemSubAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the row gets no parent layout parameters
    // until something adds it to a container.
    return ViewDataBinding.<BotItemSubAccountBinding>inflateInternal(inflater, R.layout.bot_item_sub_account, null, false, component);
  }

  public static BotItemSubAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemSubAccountBinding bind(View view, Object component) {
    // bind looks up the binding class for this layout id, so the cast holds only for a view
    // inflated from bot_item_sub_account.
    return (BotItemSubAccountBinding)bind(component, view, R.layout.bot_item_sub_account);
  }
}
