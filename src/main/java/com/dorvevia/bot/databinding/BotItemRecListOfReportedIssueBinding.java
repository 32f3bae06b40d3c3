/*
 * Gives typed access to the reported-issue list item layout and exposes its
 * BotReportedIssueListWidget as a final field. Every inflate and bind overload funnels into the
 * TargetConfigBuilder helpers with R.layout.bot_item_rec_list_of_reported_issue and casts the
 * result back to this type. The overloads without a component take one from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecListOfReportedIssueBinding extends ViewDataBinding {
  @NonNull
  public final BotReportedIssueListWidget reportedIssueWidget;

  /**
   * Subclasses pass the widget already pulled from the inflated tree; the superclass gets the
   * component, root and local field count unchanged.
   */
  protected BotItemRecListOfReportedIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotReportedIssueListWidget reportedIssueWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportedIssueWidget = reportedIssueWidget;
  }

  @NonNull
  public static BotItemRecListOfReportedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecListOfReportedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BotItemRecListOfReportedIssueBinding>inflateInternal(inflater, R.layout.bot_item_rec_list_of_reported_issue, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecListOfReportedIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecListOfReportedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false; the three-argument inflate lets the caller
    // choose both.
    return ViewDataBinding.<BotItemRecListOfReportedIssueBinding>inflateInternal(inflater, R.layout.bot_item_rec_list_of_reported_issue, null, false, component);
  }

  public static BotItemRecListOfReportedIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecListOfReportedIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view instead of inflating; the cast assumes the view came from
    // this same layout.
    return (BotItemRecListOfReportedIssueBinding)bind(component, view, R.layout.bot_item_rec_list_of_reported_issue);
  }
}
