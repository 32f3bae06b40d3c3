/*
 * Holds typed references to the views of the bot_widget_issue_note layout. These are a note input
 * field, a note label, a send button and a layout guide, plus BotItemRecTxtReceiveBinding for an
 * included layout. Static inflate and bind overloads reach BindingBase with the layout id and cast
 * the result. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import android.widget.EditText;
import androidx.constraintlayout.widget.Guideline;
import android.widget.TextView;

public abstract class BotWidgetIssueNoteBinding extends ViewDataBinding {

  public final Guideline guideline;

  /**
   * A child binding rather than a view; BotWidgetIssueNoteBindingImpl forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  public final EditText noteEt;

  public final TextView noteTv;

  public final Button sendBtn;

  /**
   * The trailing arguments are stored by position, so the subclass must pass them in exactly this
   * order.
   */
  protected BotWidgetIssueNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, BotItemRecTxtReceiveBinding layoutTxt, EditText noteEt,
      TextView noteTv, Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.layoutTxt = layoutTxt;
    this.noteEt = noteEt;
    this.noteTv = noteTv;
    this.sendBtn = sendBtn;
  }

  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A ClassCastException is thrown here if the returned binding is not of this type.
    return (BotWidgetIssueNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_issue_note, root, attachToRoot, component);
  }

  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false leave the inflated view unattached.
    return (BotWidgetIssueNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_issue_note, null, false, component);
  }

  public static BotWidgetIssueNoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueNoteBinding bind(View view, Object component) {
    // Wraps an existing view instead of inflating.
    return (BotWidgetIssueNoteBinding)bind(component, view, R.layout.bot_widget_issue_note);
  }
}
