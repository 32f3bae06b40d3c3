/*
 * Binds two buttons and a message text view to a CustomerRequestViewModel, leaving the view model
 * setter abstract for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.nortatra.CustomerRequestViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final DuButton firstButton;

  @NonNull
  public final DuButton secondButton;

  @NonNull
  public final DuTextView messageText;

  @Bindable
  public CustomerRequestViewModel viewModel;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton firstButton, DuButton secondButton, DuTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
  }

  /**
   * Each concrete subclass decides how to store and apply the model. Null is allowed, per the
   * parameter annotation.
   */
  public abstract void setViewModel(@Nullable CustomerRequestViewModel viewModel);
}
