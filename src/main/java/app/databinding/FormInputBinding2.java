/*
 * Holds typed references to an input form with several DuInputBox fields, each paired with a
 * MaterialTextInputLayout. It also holds a country spinner, a toggle switch, a submit DuButton,
 * and progress, error and helper views. Two members are nested binding objects rather than views
 * and give access to the views of included layouts. The constructor takes every reference by
 * position, sets up ViewDataBinding first and then stores each reference in a final field. An
 * AddCardViewModel slot is left for the caller to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.cardpayment2.AddCardViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class FormInputBinding2 extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  /**
   * Both included members are binding objects, so reaching one of their views takes a second field
   * access on that binding.
   */
  public final RelativeLayoutBinding includedHeader;

  public final CardCompoundFrontBinding includedFooter;

  public final MaterialTextInputLayout emailLayout;

  /**
   * This Space comes from androidx.legacy.widget, not from android.widget as in the other bindings
   * in this package.
   */
  public final Space spacer;

  /**
   * Each DuInputBox is declared next to the MaterialTextInputLayout that shares its name, such as
   * emailInput and emailLayout. The binding stores the two separately and keeps no link between
   * them.
   */
  public final DuInputBox emailInput;

  public final FrameLayout progressFrame;

  public final AppCompatImageView iconImage;

  public final DuInputBox passwordInput;

  public final MaterialTextInputLayout passwordLayout;

  public final LinearLayout buttonRow;

  public final MaterialTextInputLayout phoneLayout;

  public final DuInputBox phoneInput;

  public final AppCompatTextView titleText;

  public final LinearLayoutCompat formContainer;

  /**
   * The binding does not set the visibility or progress of this ProgressBar, so it keeps its
   * inflated state until code changes it.
   */
  public final ProgressBar loadingBar;

  public final AppCompatTextView errorText;

  public final DuInputBox nameInput;

  public final MaterialTextInputLayout nameLayout;

  public final MaterialTextInputLayout confirmLayout;

  public final DuInputBox confirmInput;

  public final DuButton submitButton;

  public final ConstraintLayout footerLayout;

  /**
   * A SwitchCompat offers isChecked and setOnCheckedChangeListener for reading and watching the
   * toggle.
   */
  public final SwitchCompat rememberSwitch;

  public final AppCompatTextView linkText;

  /**
   * An AppCompatSpinner shows entries only after an adapter is set, and none is set here.
   */
  public final AppCompatSpinner countrySpinner;

  public final AppCompatTextView helperText;

  public final TextView hintText;

  /**
   * This is null after construction until a caller assigns the AddCardViewModel.
   */
  public AddCardViewModel mViewModel;

  public FormInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, RelativeLayoutBinding includedHeader,
      CardCompoundFrontBinding includedFooter, MaterialTextInputLayout emailLayout, Space spacer,
      DuInputBox emailInput, FrameLayout progressFrame, AppCompatImageView iconImage,
      DuInputBox passwordInput, MaterialTextInputLayout passwordLayout, LinearLayout buttonRow,
      MaterialTextInputLayout phoneLayout, DuInputBox phoneInput, AppCompatTextView titleText,
      LinearLayoutCompat formContainer, ProgressBar loadingBar, AppCompatTextView errorText,
      DuInputBox nameInput, MaterialTextInputLayout nameLayout,
      MaterialTextInputLayout confirmLayout, DuInputBox confirmInput, DuButton submitButton,
      ConstraintLayout footerLayout, SwitchCompat rememberSwitch, AppCompatTextView linkText,
      AppCompatSpinner countrySpinner, AppCompatTextView helperText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.emailLayout = emailLayout;
    this.spacer = spacer;
    this.emailInput = emailInput;
    this.progressFrame = progressFrame;
    this.iconImage = iconImage;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.buttonRow = buttonRow;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.formContainer = formContainer;
    this.loadingBar = loadingBar;
    this.errorText = errorText;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.confirmLayout = confirmLayout;
    this.confirmInput = confirmInput;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.rememberSwitch = rememberSwitch;
    this.linkText = linkText;
    this.countrySpinner = countrySpinner;
    this.helperText = helperText;
    this.hintText = hintText;
  }
}
