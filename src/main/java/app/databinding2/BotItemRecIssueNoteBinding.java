/*
 * Abstract binding for the bot_item_rec_issue_note layout, exposing its BotIssueNoteWidget.
 * Instances come from the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal; BotItemRecIssueNoteBindingImpl resolves the widget and passes
 * it to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget;

public abstract class BotItemRecIssueNoteBinding extends ViewDataBinding {
  @NonNull
  public final BotIssueNoteWidget issueNote;

  /**
   * Stores the widget handed over by the subclass; the local field count is forwarded to the base
   * class.
   */
  public BotItemRecIssueNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotIssueNoteWidget issueNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueNote = issueNote;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static BotItemRecIssueNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit, possibly null, binding component; attachToRoot controls whether the view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static BotItemRecIssueNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotItemRecIssueNoteBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_issue_note, root, attachToRoot, bindingComponent);
  }
}
