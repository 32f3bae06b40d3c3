/*
 * Holds typed references to the views of the bot_widget_issue_note layout. These are a note input
 * field, a note label, a send button and a layout guide, plus BotItemRecTxtReceiveBinding for an
 * included layout. Static inflate and bind overloads reach BindingBase with the layout id and cast
 * the result. They use DataBindingDefaults.defaultComponent() when no component is given.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import device.BindingBase;
import device.ButtonView;
import device.DataBindingDefaults;
import device.InputField;
import device.LayoutGuide;
import device.TextLabel;

public abstract class BotWidgetIssueNoteBinding extends BindingBase {

  public final LayoutGuide guideline;

  /**
   * A child binding rather than a view; BotWidgetIssueNoteBindingImpl forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  public final InputField noteEt;

  public final TextLabel noteTv;

  public final ButtonView sendBtn;

  /**
   * The trailing arguments are stored by position, so the subclass must pass them in exactly this
   * order.
   */
  protected BotWidgetIssueNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGuide guideline, BotItemRecTxtReceiveBinding layoutTxt, InputField noteEt,
      TextLabel noteTv, ButtonView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.layoutTxt = layoutTxt;
    this.noteEt = noteEt;
    this.noteTv = noteTv;
    this.sendBtn = sendBtn;
  }

  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A ClassCastException is thrown here if the returned binding is not of this type.
    return (BotWidgetIssueNoteBinding)BindingBase.inflateInternal(inflater, R.layout.bot_widget_issue_note, root, attachToRoot, component);
  }

  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false leave the inflated view unattached.
    return (BotWidgetIssueNoteBinding)BindingBase.inflateInternal(inflater, R.layout.bot_widget_issue_note, null, false, component);
  }

  public static BotWidgetIssueNoteBinding bind(View view) {
    return bind(view, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static BotWidgetIssueNoteBinding bind(View view, Object component) {
    // Wraps an existing view instead of inflating.
    return (BotWidgetIssueNoteBinding)bind(component, view, R.layout.bot_widget_issue_note);
  }
}
