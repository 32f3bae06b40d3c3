/*
 * Holds final references to the views of a form screen. These are a back icon, a submit button,
 * three radio options, two text-input layouts, two input boxes, a scroll view, and the surrounding
 * text and layout views. The constructor forwards the component, root view and local field count
 * to ViewDataBinding, then stores each view in parameter order. viewModel is the only mutable
 * field and is not assigned here, so it stays null until other code sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

import app.password.update.UpdatePasswordViewModel;

public abstract class ContactFormBinding2 extends ViewDataBinding {
  public final AppCompatImageView backIcon;
  public final DuButton submitButton;
  public final LinearLayout formContainer;
  public final View separator;
  public final Guideline guideline;
  public final AppCompatTextView headerText;
  public final RadioButton optionOne;
  public final RadioButton optionTwo;
  public final RadioButton optionThree;
  public final MaterialTextInputLayout nameLayout;
  public final MaterialTextInputLayout emailLayout;
  public final DuInputBox firstInput;
  public final DuInputBox secondInput;
  public final ScrollView scrollView;
  public final ConstraintLayout root;
  public final AppCompatTextView footerText;
  /**
   * Public and non-final, unlike the view fields. Nothing in this class reads it, so setting it
   * does not by itself update any view.
   */
  public UpdatePasswordViewModel viewModel;
  public ContactFormBinding2(Object component, View view, int localFieldCount,
      AppCompatImageView backIcon, DuButton submitButton, LinearLayout formContainer,
      View separator, Guideline guideline, AppCompatTextView headerText, RadioButton optionOne,
      RadioButton optionTwo, RadioButton optionThree, MaterialTextInputLayout nameLayout,
      MaterialTextInputLayout emailLayout, DuInputBox firstInput, DuInputBox secondInput,
      ScrollView scrollView, ConstraintLayout rootLayout, AppCompatTextView footerText) {
    super(component, view, localFieldCount);
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.separator = separator;
    this.guideline = guideline;
    this.headerText = headerText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.scrollView = scrollView;
    // The parameter is named rootLayout but lands in root. Every view argument is positional, so
    // reordering parameters changes which view each field receives.
    this.root = rootLayout;
    this.footerText = footerText;
  }
}
