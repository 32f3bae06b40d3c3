/*
 * Keeps five final view references set once by the constructor, plus a public view model field
 * that nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * SIM edit form binding with an EditText, a clear icon and a submit button, bound to
 * RenveRenViewModel.
 */
public abstract class EditSimBinding extends ViewDataBinding {
  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final EditText simNumberInput;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final DuTextView titleText;

  @NonNull
  public final DuTextView helperText;

  /**
   * Starts null because the constructor leaves it out. No setter is declared here, and the field
   * is public and non-final.
   */
  @Bindable
  public RenveRenViewModel viewModel;

  /**
   * submitButton comes first and helperText last. titleText and helperText share a type, so their
   * order in the call decides which field gets which view.
   */
  public EditSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton submitButton, EditText simNumberInput, AppCompatImageView clearImage,
      DuTextView titleText, DuTextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.simNumberInput = simNumberInput;
    this.clearImage = clearImage;
    this.titleText = titleText;
    this.helperText = helperText;
  }
}
