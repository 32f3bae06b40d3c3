/*
 * Abstract binding for the bot_item_rec_issue_card layout, exposing the issue card widget as its
 * single public view. All inflate and bind overloads funnel into BindingBase with
 * R.layout.bot_item_rec_issue_card, and each result is cast to this type, so the concrete subclass
 * stays hidden from callers.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecIssueCardBinding extends ViewDataBinding {
  /**
   * The subclass fills this from its mapped view array, and it cannot be reassigned.
   */
  public final BotIssueCardWidget issueCardWidget;

  /**
   * The local field count is supplied by the subclass, which passes 0.
   */
  protected BotItemRecIssueCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotIssueCardWidget issueCardWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueCardWidget = issueCardWidget;
  }

  public static BotItemRecIssueCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is false, root only guides inflation and the row is returned unattached.
    return (BotItemRecIssueCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card, root, attachToRoot, component);
  }

  public static BotItemRecIssueCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the returned view is detached and the caller must attach it.
    return (BotItemRecIssueCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_issue_card, null, false, component);
  }

  public static BotItemRecIssueCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecIssueCardBinding bind(View view, Object component) {
    // This creates the binding for an already inflated view; the layout id selects the binding
    // class.
    return (BotItemRecIssueCardBinding)bind(component, view, R.layout.bot_item_rec_issue_card);
  }
}
