/*
 * Keeps references to a form with two inputs and a CustomerRequestViewModel slot. The views are
 * two AppCompatEditText fields, two TextInputLayout wrappers, a label, a clear icon, hint and
 * error DuTextView texts, a divider and a submit DuButton. The constructor passes setup to
 * ViewDataBinding and then assigns each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.nortatra.CustomerRequestViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * inputOne and inputTwo share a type, as do the two TextInputLayout fields, so argument order in
   * the constructor is the only thing keeping them apart.
   */
  @NonNull
  public final AppCompatEditText inputOne;

  @NonNull
  public final AppCompatEditText inputTwo;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final DuTextView hintText;

  @NonNull
  public final DuTextView errorText;

  @NonNull
  public final View divider;

  /**
   * Public and mutable, it is null until assigned.
   */
  public CustomerRequestViewModel mViewModel;

  /**
   * Arguments are stored as passed, with no null check.
   */
  public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton submitButton, AppCompatTextView labelText, AppCompatEditText inputOne,
      AppCompatEditText inputTwo, TextInputLayout inputLayoutOne, AppCompatImageView clearIcon,
      TextInputLayout inputLayoutTwo, DuTextView hintText, DuTextView errorText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.clearIcon = clearIcon;
    this.inputLayoutTwo = inputLayoutTwo;
    this.hintText = hintText;
    this.errorText = errorText;
    this.divider = divider;
  }

}
