/*
 * Holds a dialog's positive and negative buttons and four DuTextView fields, plus a nullable
 * MnmiBottomSheetViewModel. The constructor fixes the view fields. The view model is changed
 * through the abstract setViewModel, whose body a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mnmi.renewal.MnmiBottomSheetViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class DialogActionBinding extends ViewDataBinding {

  // Bound view model
  @Nullable
  public MnmiBottomSheetViewModel viewModel;

  // Buttons for action
  @NonNull
  public final DuButton positiveButton;

  @NonNull
  public final DuButton negativeButton;

  // Text views
  @NonNull
  public final DuTextView titleText;

  @NonNull
  public final DuTextView messageText;

  /**
   * titleText2 is a second DuTextView, separate from titleText. The constructor takes it fifth,
   * after messageText, so keep that order when calling it.
   */
  @NonNull
  public final DuTextView titleText2;

  @NonNull
  public final DuTextView footerText;

  /**
   * All four text parameters share one type, so a swap compiles but puts text in the wrong view.
   */
  public DialogActionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                @NonNull DuButton positiveButton, @NonNull DuButton negativeButton,
                                @NonNull DuTextView titleText, @NonNull DuTextView messageText,
                                @NonNull DuTextView titleText2, @NonNull DuTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.titleText2 = titleText2;
    this.footerText = footerText;
  }


  // Sets the bound view model.
  public abstract void setViewModel(@Nullable MnmiBottomSheetViewModel viewModel);
}
