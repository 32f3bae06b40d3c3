/*
 * Stores a title, a progress bar, a message text and a nested binding, each final and set by the
 * constructor. The view model field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

/**
 * Progress screen binding bound to RenveRenViewModel. errorState is a nested TopBarBinding, not a
 * View.
 */
public abstract class ProgressFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TopBarBinding errorState;

  @Bindable
  public RenveRenViewModel viewModel;

  /**
   * titleText and messageText share a type and sit on either side of progressBar, so their order
   * in the call decides which text view each field points to.
   */
  public ProgressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ProgressBar progressBar, AppCompatTextView messageText,
      TopBarBinding errorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.errorState = errorState;
  }
}
