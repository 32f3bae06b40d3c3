/*
 * Abstract binding for the feedback item layout. It exposes the layout's single feedback widget,
 * which the concrete subclass supplies from the layout's root view, and its static methods inflate
 * bot_item_rec_feedback into this typed binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.feedback.BotFeedbackWidget;

public abstract class BotItemRecFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BotFeedbackWidget feedbackWidget;

  public BotItemRecFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotFeedbackWidget feedbackWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackWidget = feedbackWidget;
  }

  @NonNull
  public static BotItemRecFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete class from the layout id; the cast fails if that class does
    // not extend this type.
    return (BotItemRecFeedbackBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_feedback, root, attachToRoot, component);
  }
}
