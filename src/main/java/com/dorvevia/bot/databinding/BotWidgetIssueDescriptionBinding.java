/*
 * Holds typed references to the ten views of the bot_widget_issue_description layout. These are
 * labels for an id, a title, a description, and a date and a number with their captions, plus a
 * divider, a center view and a ContainerLayout. Callers get an instance through the static inflate
 * or bind overloads, which all reach BindingBase and cast the result. Overloads without a
 * component pass DataBindingDefaults.defaultComponent(). BotWidgetIssueDescriptionBindingImpl
 * fills these fields from its mapped view array.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import device.BindingBase;
import device.ContainerLayout;
import device.DataBindingDefaults;
import device.TextLabel;

public abstract class BotWidgetIssueDescriptionBinding extends BindingBase {

  public final View centerView;

  public final TextLabel dateLabelTv;

  public final TextLabel dateTv;

  public final TextLabel descTv;

  public final View divider;

  public final TextLabel idTv;

  public final ContainerLayout layout_2;

  public final TextLabel numberLabelTv;

  public final TextLabel numberTv;

  public final TextLabel titleTv;

  /**
   * The arguments after _localFieldCount are assigned by position, so they must come in the same
   * order the subclass passes them or fields receive the wrong views.
   */
  protected BotWidgetIssueDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerView, TextLabel dateLabelTv, TextLabel dateTv,
      TextLabel descTv, View divider, TextLabel idTv, ContainerLayout layout_2,
      TextLabel numberLabelTv, TextLabel numberTv, TextLabel titleTv) {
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
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A ClassCastException is thrown here if inflateInternal returns a binding of another type for
    // this layout id.
    return (BotWidgetIssueDescriptionBinding)BindingBase.inflateInternal(inflater, R.layout.bot_widget_issue_description, root, attachToRoot, component);
  }

  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false return the view unattached, leaving placement to the caller.
    return (BotWidgetIssueDescriptionBinding)BindingBase.inflateInternal(inflater, R.layout.bot_widget_issue_description, null, false, component);
  }

  public static BotWidgetIssueDescriptionBinding bind(View view) {
    return bind(view, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueDescriptionBinding bind(View view,
      Object component) {
    // Binds to an already inflated view rather than creating a new one.
    return (BotWidgetIssueDescriptionBinding)bind(component, view, R.layout.bot_widget_issue_description);
  }
}
