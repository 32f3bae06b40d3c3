/*
 * Gives typed access to the bot_widget_reported_issue_list layout, which exposes one RecyclerView.
 * The static factories either inflate the layout or bind an existing view. All of them route to
 * TargetConfigBuilder with R.layout.bot_widget_reported_issue_list and cast the result to this
 * type. The component-less overloads pass
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetReportedIssueListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The field is assigned once. BotWidgetReportedIssueListBindingImpl supplies the root view
   * itself, taken from bindings slot 0.
   */
  protected BotWidgetReportedIssueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static BotWidgetReportedIssueListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetReportedIssueListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BotWidgetReportedIssueListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_reported_issue_list, root, attachToRoot, component);
  }

  public static BotWidgetReportedIssueListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetReportedIssueListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached for the caller to
    // place.
    return (BotWidgetReportedIssueListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_reported_issue_list, null, false, component);
  }

  public static BotWidgetReportedIssueListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetReportedIssueListBinding bind(View view,
      Object component) {
    // The three-argument call matches no bind overload declared here, so it resolves to the
    // inherited static ViewDataBinding.bind rather than calling itself.
    return (BotWidgetReportedIssueListBinding)bind(component, view, R.layout.bot_widget_reported_issue_list);
  }
}
