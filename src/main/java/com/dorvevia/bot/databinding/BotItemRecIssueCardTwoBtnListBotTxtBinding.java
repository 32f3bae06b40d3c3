/*
 * Declares the typed binding for the bot_item_rec_issue_card_two_btn_list_bot_txt layout. It
 * exposes an action button list, two issue cards and the included text row binding as final
 * fields. The inflate overloads differ only in whether a parent and a component are given, and all
 * reach TargetConfigBuilder.inflateInternal with this layout id. bind adopts a view inflated
 * elsewhere. A concrete subclass supplies every field through the protected constructor.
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

public abstract class BotItemRecIssueCardTwoBtnListBotTxtBinding extends ViewDataBinding {

  @NonNull
  public final BotActionBtnListWidget actionListWidget;

  @NonNull
  public final BotIssueCardWidget issueCard1Widget;

  @NonNull
  public final BotIssueCardWidget issueCard2Widget;

  @NonNull
  public final BotItemRecTxtReceiveBinding layoutTxt;

  /**
   * The constructor takes actionListWidget first, then the two cards, then layoutTxt. A subclass
   * must keep this argument order or the fields receive the wrong views.
   */
  protected BotItemRecIssueCardTwoBtnListBotTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotActionBtnListWidget actionListWidget,
      BotIssueCardWidget issueCard1Widget, BotIssueCardWidget issueCard2Widget,
      BotItemRecTxtReceiveBinding layoutTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionListWidget = actionListWidget;
    this.issueCard1Widget = issueCard1Widget;
    this.issueCard2Widget = issueCard2Widget;
    this.layoutTxt = layoutTxt;
  }

  @NonNull
  public static BotItemRecIssueCardTwoBtnListBotTxtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the object returned by
    // accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardTwoBtnListBotTxtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The downcast depends on inflateInternal producing this binding type for
    // bot_item_rec_issue_card_two_btn_list_bot_txt.
    return (BotItemRecIssueCardTwoBtnListBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_two_btn_list_bot_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecIssueCardTwoBtnListBotTxtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueCardTwoBtnListBotTxtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and attaching it
    // is left to the caller.
    return (BotItemRecIssueCardTwoBtnListBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card_two_btn_list_bot_txt, null, false, component);
  }

  public static BotItemRecIssueCardTwoBtnListBotTxtBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bound and inflated instances are built
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardTwoBtnListBotTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout id, because the result is cast to this binding
    // type.
    return (BotItemRecIssueCardTwoBtnListBotTxtBinding)bind(component, view, R.layout.bot_item_rec_issue_card_two_btn_list_bot_txt);
  }
}
