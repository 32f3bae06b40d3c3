/*
 * Abstract binding for the bot_item_rec_feedback layout that exposes one public view, the feedback
 * widget. All inflate and bind overloads end in BindingBase calls keyed by
 * R.layout.bot_item_rec_feedback, and each result is cast back to this type.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.feedback.BotFeedbackWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecFeedbackBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass constructor out of the mapped views; it is final afterwards.
   */
  public final BotFeedbackWidget feedbackWidget;

  protected BotItemRecFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotFeedbackWidget feedbackWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackWidget = feedbackWidget;
  }

  public static BotItemRecFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The no-component overloads delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only guides inflation and the returned view is not added to
    // it.
    return (BotItemRecFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_feedback, root, attachToRoot, component);
  }

  public static BotItemRecFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent at all, the row comes back unattached and the caller places it.
    return (BotItemRecFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_feedback, null, false, component);
  }

  public static BotItemRecFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecFeedbackBinding bind(View view, Object component) {
    // This builds the binding around a view that is already inflated; the layout id selects which
    // binding to create.
    return (BotItemRecFeedbackBinding)bind(component, view, R.layout.bot_item_rec_feedback);
  }
}
