/*
 * Holds the views of a layout placed against two Guideline views, with three DuButton controls,
 * two image views, two texts, a Space and a footer text. The constructor lets ViewDataBinding set
 * up first, then stores each view in a final field, and there is no view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class GuidedButtonsBinding extends ViewDataBinding {
  @NonNull
  public final DuButton leftButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, so other views are placed against it and
   * moving it shifts them.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final DuButton middleButton;

  @NonNull
  public final AppCompatImageView middleIcon;

  @NonNull
  public final DuButton rightButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * A Space takes room in the layout without drawing anything.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The three DuButton arguments share a type, as do the two Guideline arguments, so swapping them
   * compiles but binds the wrong view.
   */
  public GuidedButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton leftButton, AppCompatImageView leftIcon, AppCompatTextView labelText,
      Guideline topGuideline, DuButton middleButton, AppCompatImageView middleIcon,
      DuButton rightButton, Guideline bottomGuideline, AppCompatTextView valueText, Space spacer,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.labelText = labelText;
    this.topGuideline = topGuideline;
    this.middleButton = middleButton;
    this.middleIcon = middleIcon;
    this.rightButton = rightButton;
    this.bottomGuideline = bottomGuideline;
    this.valueText = valueText;
    this.spacer = spacer;
    this.footerText = footerText;
  }
}
