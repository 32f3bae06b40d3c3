/*
 * Declares the typed binding for the bot_item_rec_issue_description_bot_txt layout. It holds a
 * BotIssueDescriptionWidget and the included text row binding as final fields. The inflate
 * overloads all route the layout id through TargetConfigBuilder.inflateInternal, and bind wraps a
 * view already inflated from that layout. A concrete subclass supplies both fields through the
 * protected constructor.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecIssueDescriptionBotTxtBinding extends ViewDataBinding {

  @NonNull
  public final BotIssueDescriptionWidget descriptionIssueWidget;

  @NonNull
  public final BotItemRecTxtReceiveBinding layoutTxt;

  protected BotItemRecIssueDescriptionBotTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotIssueDescriptionWidget descriptionIssueWidget,
      BotItemRecTxtReceiveBinding layoutTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionIssueWidget = descriptionIssueWidget;
    this.layoutTxt = layoutTxt;
  }

  @NonNull
  public static BotItemRecIssueDescriptionBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the caller gives no component, the object returned by
    // accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueDescriptionBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is cast, so inflateInternal must yield this binding type for
    // bot_item_rec_issue_description_bot_txt.
    return (BotItemRecIssueDescriptionBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_description_bot_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecIssueDescriptionBotTxtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIssueDescriptionBotTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and attachToRoot false leaves the view unattached, without layout params
    // from a parent, for the caller to place.
    return (BotItemRecIssueDescriptionBotTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_description_bot_txt, null, false, component);
  }

  public static BotItemRecIssueDescriptionBotTxtBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueDescriptionBotTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id, so the view should have been inflated from
    // bot_item_rec_issue_description_bot_txt.
    return (BotItemRecIssueDescriptionBotTxtBinding)bind(component, view, R.layout.bot_item_rec_issue_description_bot_txt);
  }
}
