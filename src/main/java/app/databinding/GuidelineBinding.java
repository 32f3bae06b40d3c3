/*
 * Holds a layout's five guidelines (left, center, right, top, bottom), two icons, two texts and a
 * spacer, all set once in the constructor and kept final. The class adds no behaviour; callers
 * move or read these views through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class GuidelineBinding extends ViewDataBinding {
  /**
   * A Guideline is an invisible positioning line; moving it moves every view constrained to it.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This Space comes from the androidx legacy package, not from android.widget.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Arguments are matched only by position: five share the Guideline type, two the image type and
   * two the text type, so a swapped pair compiles but binds each field to the wrong view.
   */
  public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Guideline leftGuideline, AppCompatImageView leadingIcon,
                                Guideline centerGuideline, Guideline rightGuideline,
                                AppCompatImageView trailingIcon, Guideline topGuideline,
                                Guideline bottomGuideline, AppCompatTextView titleText, Space spacer,
                                AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.leadingIcon = leadingIcon;
    this.centerGuideline = centerGuideline;
    this.rightGuideline = rightGuideline;
    this.trailingIcon = trailingIcon;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
  }
}
