/*
 * Declares the typed binding for the bot_item_rec_issue_card_with_bot_txt layout. It holds one
 * BotIssueCardWidget and the included text row binding as final fields. The inflate and bind
 * factories resolve instances by that layout id through TargetConfigBuilder, and the concrete
 * subclass assigns the fields in the protected constructor.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecIssueCardWithBotTxtBinding extends ViewDataBinding {

  @NonNull
  public final BotIssueCardWidget issueCardWidget;

  @NonNull
  public final BotItemRecTxtReceiveBinding layoutTxt;

  protected BotItemRecIssueCardWithBotTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotIssueCardWidget issueCardWidget,
      BotItemRecTxtReceiveBinding layoutTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueCardWidget = issueCardWidget;
    this.layoutTxt = layoutTxt;
  }

  @NonNull
  public static BotItemRecIssueCardWithBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the object returned by accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() as the
    // component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardWithBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast, so it must be a binding for
    // bot_item_rec_issue_card_with_bot_txt.
    return (BotItemRecIssueCardWithBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_with_bot_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecIssueCardWithBotTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardWithBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view; the layout's root layout params
    // are not applied, and attaching is the caller's job.
    return (BotItemRecIssueCardWithBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_with_bot_txt, null, false, component);
  }

  public static BotItemRecIssueCardWithBotTxtBinding bind(@NonNull View view) {
    // Shares the default component with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardWithBotTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the same layout id, so the view should come from this layout.
    return (BotItemRecIssueCardWithBotTxtBinding)bind(component, view, R.layout.bot_item_rec_issue_card_with_bot_txt);
  }
}
