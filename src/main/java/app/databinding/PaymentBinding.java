/*
 * Gathers the views of a payment screen. They are a logo, a Google Pay button, title, subtitle and
 * price texts, two dividers, an arrow, a label and value pair, an options list, an input box and
 * its text input layout, a continue button, an overlay, spacers, an error text, a summary
 * container and a footnote. Every view field is final and set once in the constructor. The two
 * view-model fields are plain fields the constructor never sets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import app.payment.PayNowViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class PaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final Guideline startGuideline;

  /**
   * PayButton comes from the Google Play services wallet library, not from the app's own views.
   */
  @NonNull
  public final PayButton payButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * A plain LinearLayout container; its children are not held as fields here.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final DuInputBox inputBox;

  @NonNull
  public final MaterialTextInputLayout inputLayout;

  @NonNull
  public final DuButton continueButton;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatTextView footnoteText;

  /**
   * Public and unset by this class, so it is null until assigned.
   */
  public PayNowViewModel mPlanViewModel;

  /**
   * Arguments are matched only by position: seven AppCompatTextViews, five plain Views and two
   * images share types. A swap among them compiles but points fields at the wrong views, for
   * example dividerTop at the overlay.
   */
  public PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView logoImage, Guideline startGuideline, PayButton payButton,
                              AppCompatTextView titleText, AppCompatTextView subtitleText,
                              AppCompatTextView priceText, View dividerTop, View dividerBottom,
                              AppCompatImageView arrowImage, AppCompatTextView labelText,
                              AppCompatTextView valueText, LinearLayout optionsLayout, View spacerView,
                              DuInputBox inputBox, MaterialTextInputLayout inputLayout,
                              DuButton continueButton, View overlayView, View bottomSpacer,
                              AppCompatTextView errorText, ConstraintLayout summaryLayout,
                              AppCompatTextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.startGuideline = startGuideline;
    this.payButton = payButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.optionsLayout = optionsLayout;
    this.spacerView = spacerView;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.continueButton = continueButton;
    this.overlayView = overlayView;
    this.bottomSpacer = bottomSpacer;
    this.errorText = errorText;
    this.summaryLayout = summaryLayout;
    this.footnoteText = footnoteText;
  }

    /**
     * Kept apart from mPlanViewModel; assigning one does not change the other.
     */
    protected app.payment.PayNowViewModel planViewModel;
}
