/*
 * Holds typed references to the ten views of the bot_widget_issue_description layout. These are
 * labels for an id, a title, a description, and a date and a number with their captions, plus a
 * divider, a center view and a ContainerLayout. Callers get an instance through the static inflate
 * or bind overloads, which all reach BindingBase and cast the result. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). BotWidgetIssueDescriptionBindingImpl
 * fills these fields from its mapped view array.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotWidgetIssueDescriptionBinding extends ViewDataBinding {

  public final View centerView;

  public final TextView dateLabelTv;

  public final TextView dateTv;

  public final TextView descTv;

  public final View divider;

  public final TextView idTv;

  public final ConstraintLayout layout_2;

  public final TextView numberLabelTv;

  public final TextView numberTv;

  public final TextView titleTv;

  /**
   * The arguments after _localFieldCount are assigned by position, so they must come in the same
   * order the subclass passes them or fields receive the wrong views.
   */
  protected BotWidgetIssueDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerView, TextView dateLabelTv, TextView dateTv,
      TextView descTv, View divider, TextView idTv, ConstraintLayout layout_2,
      TextView numberLabelTv, TextView numberTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.dateLabelTv = dateLabelTv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.divider = divider;
    this.idTv = idTv;
    this.layout_2 = layout_2;
    this.numberLabelTv = numberLabelTv;
    this.numberTv = numberTv;
    this.titleTv = titleTv;
  }

  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A ClassCastException is thrown here if inflateInternal returns a binding of another type for
    // this layout id.
    return (BotWidgetIssueDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_issue_description, root, attachToRoot, component);
  }

  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false return the view unattached, leaving placement to the caller.
    return (BotWidgetIssueDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_issue_description, null, false, component);
  }

  public static BotWidgetIssueDescriptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueDescriptionBinding bind(View view,
      Object component) {
    // Binds to an already inflated view rather than creating a new one.
    return (BotWidgetIssueDescriptionBinding)bind(component, view, R.layout.bot_widget_issue_description);
  }
}
