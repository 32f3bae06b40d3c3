/*
 * Holds typed references to the views of the bot_widget_issue_card layout and provides static
 * methods that create one. Every inflate and bind overload ends in BindingBase and casts the
 * result to this type. inflate goes through inflateInternal with the layout id, while bind wraps a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so they stay fixed for the life of the binding.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BotWidgetIssueCardBinding extends ViewDataBinding {

  public final TextView checkingTv;

  public final TextView descTv;

  public final View divider;

  public final ConstraintLayout layout_2;

  public final ProgressBar progressBar;

  public final ImageView stateIv;

  public final TextView subTitleTv;

  public final TextView titleTv;

  /**
   * Protected, so only a subclass supplies the views. The first three arguments go straight to
   * ViewDataBinding, and the rest are stored by position into the like-named fields.
   */
  protected BotWidgetIssueCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkingTv, TextView descTv, View divider, ConstraintLayout layout_2,
      ProgressBar progressBar, ImageView stateIv, TextView subTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkingTv = checkingTv;
    this.descTv = descTv;
    this.divider = divider;
    this.layout_2 = layout_2;
    this.progressBar = progressBar;
    this.stateIv = stateIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  public static BotWidgetIssueCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns a binding built for bot_widget_issue_card; any
    // other type throws ClassCastException here.
    return (BotWidgetIssueCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_issue_card, root, attachToRoot, component);
  }

  public static BotWidgetIssueCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the view is returned on its own and the caller attaches
    // it.
    return (BotWidgetIssueCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_issue_card, null, false, component);
  }

  public static BotWidgetIssueCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueCardBinding bind(View view, Object component) {
    // Wraps a view the caller already has instead of inflating one; the layout id travels with it.
    return (BotWidgetIssueCardBinding)bind(component, view, R.layout.bot_widget_issue_card);
  }
}
