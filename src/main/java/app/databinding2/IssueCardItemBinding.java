/*
 * Holds the BotIssueCardWidget and the included BotTxtReceiveBinding of the
 * bot_item_rec_issue_card_with_bot_txt layout. Its static inflate methods build the concrete
 * binding for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

public abstract class IssueCardItemBinding extends ViewDataBinding {
  public final BotIssueCardWidget issueCardWidget;

  public final BotTxtReceiveBinding txtReceive;

  public IssueCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotIssueCardWidget issueCardWidget, BotTxtReceiveBinding txtReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueCardWidget = issueCardWidget;
    this.txtReceive = txtReceive;
  }

  public static IssueCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<IssueCardItemBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_issue_card_with_bot_txt, root, attachToRoot, component);
  }
}
