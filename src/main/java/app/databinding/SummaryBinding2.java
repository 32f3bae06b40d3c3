/*
 * Holds typed references to a summary card: eight AppCompatTextView labels, a details
 * LinearLayout, an icon, two DuButton actions and a spacer inside a ConstraintLayout. The
 * constructor sets up ViewDataBinding and then stores each reference in a final field. The
 * TvPackageViewModel is attached afterwards through a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tvpackage2.TvPackageViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SummaryBinding2 extends ViewDataBinding {
  /**
   * In the parameter list, firstText to thirdText come before detailsLayout, and fourthText to
   * eighthText come after secondaryButton. Callers that pass arguments by position must follow
   * that split.
   */
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final LinearLayout detailsLayout;

  public final AppCompatImageView iconImage;

  public final DuButton primaryButton;

  public final ConstraintLayout containerLayout;

  /**
   * A Space only reserves room in the layout and draws nothing.
   */
  public final Space spacer;

  public final DuButton secondaryButton;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  public final AppCompatTextView seventhText;

  public final AppCompatTextView eighthText;

  /**
   * This is null after construction until a caller assigns it.
   */
  public TvPackageViewModel mViewModel;

  public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      LinearLayout detailsLayout, AppCompatImageView iconImage, DuButton primaryButton,
      ConstraintLayout containerLayout, Space spacer, DuButton secondaryButton,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText,
      AppCompatTextView seventhText, AppCompatTextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.detailsLayout = detailsLayout;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.containerLayout = containerLayout;
    this.spacer = spacer;
    this.secondaryButton = secondaryButton;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

    /**
     * This protected field is separate from mViewModel; the two hold independent references.
     */
    protected app.tvpackage2.TvPackageViewModel viewModel;
}
