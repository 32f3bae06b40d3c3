/*
 * Every view reference is final and assigned once in the constructor, in parameter order. The
 * bindable view model is the only mutable member and has no setter here, so code holding the
 * binding writes the field directly. Until then it is null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.BelmeTraButton;

/**
 * SIM management form with twenty-one view references: two DuInputBox fields with their
 * MaterialTextInputLayouts, four labels, four dividers and a BelmeTraButton.
 */
public abstract class RenveRenFormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final DuInputBox mobileInput;

  @NonNull
  public final MaterialTextInputLayout mobileInputLayout;

  /**
   * Sits eleventh among the constructor arguments, in the middle rather than first, so positional
   * calls must not assume the root comes first.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final BelmeTraButton belmeTraButton;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final DuInputBox codeInput;

  @NonNull
  public final MaterialTextInputLayout codeInputLayout;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Public and non-final; the constructor never touches it.
   */
  @Bindable
  public RenveRenViewModel viewModel;

  /**
   * Takes twenty-one positional view arguments with heavy type repetition: six AppCompatTextView,
   * four View, two input boxes and two MaterialTextInputLayout. For example, exchanging
   * mobileInput and codeInput, ninth and eighteenth, compiles and silently gives each field the
   * other box. The same holds for the two input layouts and any pair of the four dividers.
   */
  public RenveRenFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline guideline, View firstDivider,
      AppCompatTextView subtitleText, LinearLayout formContainer, DuButton submitButton,
      AppCompatImageView helpImage, View secondDivider, DuInputBox mobileInput,
      MaterialTextInputLayout mobileInputLayout, ConstraintLayout rootLayout,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, BelmeTraButton belmeTraButton, LinearLayoutCompat buttonContainer,
      DuInputBox codeInput, MaterialTextInputLayout codeInputLayout, View thirdDivider,
      View fourthDivider) {
    // The base constructor runs before any field is written, so ViewDataBinding sees the root view
    // while every reference below is still unset.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.firstDivider = firstDivider;
    this.subtitleText = subtitleText;
    this.formContainer = formContainer;
    this.submitButton = submitButton;
    this.helpImage = helpImage;
    this.secondDivider = secondDivider;
    this.mobileInput = mobileInput;
    this.mobileInputLayout = mobileInputLayout;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.belmeTraButton = belmeTraButton;
    this.buttonContainer = buttonContainer;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }
}
