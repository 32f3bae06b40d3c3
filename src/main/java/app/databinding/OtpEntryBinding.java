/*
 * Holds sixteen view references, among them a PinView named otpInput, resend, timer, error and
 * helper texts, and a header typed ToolbarBinding, plus a nullable OtpPresenter slot. The field
 * set and constructor order match OtpVerificationBinding exactly; only the type of the viewModel
 * slot differs. A change to these view fields therefore has a twin to keep in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import account.otp.OtpPresenter;

import splash.duapp.duleaf.customviews.otpview.PinView;

public abstract class OtpEntryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView resendText;

  @NonNull
  public final ConstraintLayout otpContainer;

  /**
   * Typed PinView rather than EditText, so input handling follows that class's API.
   */
  @NonNull
  public final PinView otpInput;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView helperText;

  /**
   * Typed ToolbarBinding, a type from this package, rather than a view class.
   */
  @NonNull
  public final ToolbarBinding headerBar;

  @NonNull
  public final Guideline guideline;

  /**
   * Not set by the constructor, so it is null until assigned.
   */
  @Nullable
  public OtpPresenter viewModel;

  /**
   * There are sixteen positional arguments, eight of them AppCompatTextView. A swapped pair
   * compiles silently and binds text to the wrong view.
   */
  public OtpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayoutCompat actionRow, AppCompatTextView subtitleText,
      AppCompatTextView hintText, View divider, AppCompatTextView captionText,
      ConstraintLayout formContainer, AppCompatImageView logoImage, AppCompatTextView resendText,
      ConstraintLayout otpContainer, PinView otpInput, AppCompatTextView timerText,
      AppCompatTextView errorText, AppCompatTextView helperText, ToolbarBinding headerBar,
      Guideline guideline) {
    // The superclass call comes first, as Java requires, and then each final field is assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionRow = actionRow;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.divider = divider;
    this.captionText = captionText;
    this.formContainer = formContainer;
    this.logoImage = logoImage;
    this.resendText = resendText;
    this.otpContainer = otpContainer;
    this.otpInput = otpInput;
    this.timerText = timerText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.headerBar = headerBar;
    this.guideline = guideline;
  }

}
