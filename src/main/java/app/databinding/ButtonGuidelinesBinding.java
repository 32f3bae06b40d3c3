/*
 * Holds direct references to the views of a button layout placed by top, bottom, left and right
 * guidelines, an extra left separator guideline and two spaces, so callers reach each view through
 * a field instead of looking it up by id. A concrete subclass supplies every view once through the
 * constructor, and the final fields keep those views for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final DuButton button;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftSeparatorGuideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space separatorSpace;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameters arrive in a different order from the field declarations, and several share a type:
   * five Guidelines, two image views and two Spaces. A subclass that swaps two same-typed
   * arguments still compiles but binds the wrong view.
   */
  public ButtonGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, Guideline topGuideline, AppCompatImageView icon, Guideline leftGuideline,
      Guideline leftSeparatorGuideline, Space space, AppCompatImageView actionIcon,
      Guideline bottomGuideline, Guideline rightGuideline, AppCompatTextView actionText,
      Space separatorSpace) {
    // The base constructor must run first; it takes the root view and the count of observed local
    // fields, which the subclass decides.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.button = button;
    this.leftGuideline = leftGuideline;
    this.leftSeparatorGuideline = leftSeparatorGuideline;
    this.icon = icon;
    this.separatorSpace = separatorSpace;
    this.space = space;
    this.bottomGuideline = bottomGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }
}
