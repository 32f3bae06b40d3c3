/*
 * Holds twelve final references, all set by the constructor and never replaced. They are seven
 * text views, a ConstraintLayout, an icon, a LinearLayout, a button and a nested TopBarBinding.
 * There is no model field and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Despite the name, this field is typed as a ConstraintLayout, so only ConstraintLayout methods
   * are reachable through it.
   */
  @NonNull
  public final ConstraintLayout summaryCard;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final AppCompatTextView footnoteText;

  @NonNull
  public final TopBarBinding emptyState;

  /**
   * The first five parameters are all text views, and further text views come seventh as
   * amountText and eleventh as footnoteText. Shifting any one of these by a position still
   * compiles and misassigns the rest.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView captionText, AppCompatTextView labelText, ConstraintLayout summaryCard,
      AppCompatTextView amountText, AppCompatImageView iconImage, LinearLayout detailsContainer,
      DuButton actionButton, AppCompatTextView footnoteText, TopBarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.summaryCard = summaryCard;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.detailsContainer = detailsContainer;
    this.actionButton = actionButton;
    this.footnoteText = footnoteText;
    this.emptyState = emptyState;
  }
}
