/*
 * Abstract binding for the bot_item_rec_list_of_reported_issue layout that keeps its
 * BotReportedIssueListWidget; the static inflate methods create the concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget;

public abstract class ReportedIssueListItemBinding extends ViewDataBinding {
  public final BotReportedIssueListWidget reportedIssueList;

  public ReportedIssueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotReportedIssueListWidget reportedIssueList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportedIssueList = reportedIssueList;
  }

  public static ReportedIssueListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportedIssueListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument fixes the type of the returned binding for the caller.
    return ViewDataBinding.<ReportedIssueListItemBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_list_of_reported_issue, root, attachToRoot, component);
  }
}
