/*
 * Declares the typed binding for the bot_item_rec_issue_card_with_btn_list layout. It exposes an
 * action button list widget and one issue card widget, with no included binding. The inflate
 * overloads choose a parent and component, then hand the layout id to
 * TargetConfigBuilder.inflateInternal. bind adopts an existing view under the same id, and the
 * protected constructor is how a concrete subclass fills the two fields.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecIssueCardWithBtnListBinding extends ViewDataBinding {

  @NonNull
  public final BotActionBtnListWidget actionListWidget;

  @NonNull
  public final BotIssueCardWidget issueCardWidget;

  /**
   * actionListWidget precedes issueCardWidget in the argument list, and a subclass must pass the
   * views in that order.
   */
  protected BotItemRecIssueCardWithBtnListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotActionBtnListWidget actionListWidget,
      BotIssueCardWidget issueCardWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionListWidget = actionListWidget;
    this.issueCardWidget = issueCardWidget;
  }

  @NonNull
  public static BotItemRecIssueCardWithBtnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and
    // forwards to the deprecated overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardWithBtnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning this binding type for
    // bot_item_rec_issue_card_with_btn_list.
    return (BotItemRecIssueCardWithBtnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_with_btn_list, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecIssueCardWithBtnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardWithBtnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is detached, its root layout
    // params are not applied, and the caller must attach it.
    return (BotItemRecIssueCardWithBtnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_with_btn_list, null, false, component);
  }

  public static BotItemRecIssueCardWithBtnListBinding bind(@NonNull View view) {
    // The same default component is used here as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardWithBtnListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from this same layout, since the result is cast to this type.
    return (BotItemRecIssueCardWithBtnListBinding)bind(component, view, R.layout.bot_item_rec_issue_card_with_btn_list);
  }
}
