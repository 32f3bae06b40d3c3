/*
 * Declares the typed binding for the bot_item_rec_issue_card_two_bot_txt layout. It exposes two
 * BotIssueCardWidget views and the nested BotItemRecTxtReceiveBinding of the included text row as
 * final fields. Every inflate overload ends in TargetConfigBuilder.inflateInternal with that one
 * layout id, and bind wraps a view that already exists. A concrete subclass fills the fields
 * through the protected constructor, so callers only ever receive this abstract type.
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

public abstract class BotItemRecIssueCardTwoBotTxtBinding extends ViewDataBinding {

  @NonNull
  public final BotIssueCardWidget issueCard1Widget;

  @NonNull
  public final BotIssueCardWidget issueCard2Widget;

  @NonNull
  public final BotItemRecTxtReceiveBinding layoutTxt;

  protected BotItemRecIssueCardTwoBotTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotIssueCardWidget issueCard1Widget,
      BotIssueCardWidget issueCard2Widget, BotItemRecTxtReceiveBinding layoutTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueCard1Widget = issueCard1Widget;
    this.issueCard2Widget = issueCard2Widget;
    this.layoutTxt = layoutTxt;
  }

  @NonNull
  public static BotItemRecIssueCardTwoBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the object returned by accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() as
    // the component, so callers of the plain overload never pick one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardTwoBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns a binding of this type for the given layout id.
    return (BotItemRecIssueCardTwoBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_two_bot_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecIssueCardTwoBotTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardTwoBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached, and LayoutInflater
    // ignores the layout's root layout params, so the caller must add the view to a parent.
    return (BotItemRecIssueCardTwoBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_two_bot_txt, null, false, component);
  }

  public static BotItemRecIssueCardTwoBotTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardTwoBotTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id the inflate paths use, so the view handed in should have been
    // inflated from bot_item_rec_issue_card_two_bot_txt.
    return (BotItemRecIssueCardTwoBotTxtBinding)bind(component, view, R.layout.bot_item_rec_issue_card_two_bot_txt);
  }
}
