/*
 * Holds the views of a scrolling screen: three spacers, a header and a description text, a logo, a
 * submit button, a scroll container, a guideline and an included navigation bar. Each reference is
 * passed in once and kept final. The class adds no behaviour, so callers change the screen only
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SpaceScrollBinding extends ViewDataBinding {
  /**
   * Space from the androidx legacy package; it takes room but draws nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * The included bar's own binding; its inner views are reached through it.
   */
  @NonNull
  public final TopBarBinding includedNavBar;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Arguments are matched only by position: three Space parameters and two text parameters share
   * types, so a swapped pair compiles but binds each field to the wrong view.
   */
  public SpaceScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Space topSpace, AppCompatTextView headerText, Space middleSpace,
                                  AppCompatImageView logoImage, DuButton submitButton, Space bottomSpace,
                                  ScrollView scrollContainer, AppCompatTextView descriptionText,
                                  TopBarBinding includedNavBar, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.headerText = headerText;
    this.middleSpace = middleSpace;
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.bottomSpace = bottomSpace;
    this.scrollContainer = scrollContainer;
    this.descriptionText = descriptionText;
    this.includedNavBar = includedNavBar;
    this.endGuideline = endGuideline;
  }
}
