/*
 * Keeps final, non-null references to a layout's header group, two buttons, an icon, a divider,
 * three texts and an included row. The constructor fills them once, so callers reach the views
 * without lookups. There is no inflate helper here; an instance is built by whatever binds this
 * layout and passes the views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonGroupBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility shows or hides every
   * view it references together.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final DuButton primaryButton;

  @NonNull
  public final DuButton secondaryButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View dividerView;

  /**
   * The included row's own binding, so the row's inner views are reached through this object and
   * not through fields of this class.
   */
  @NonNull
  public final TopBarLeftIndicatorLayoutPinkbgBinding includedRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Arguments are matched only by position: the two DuButtons and the three AppCompatTextViews
   * share types, so a swapped pair compiles but points each field at the wrong view.
   */
  public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Group groupHeader, DuButton primaryButton, DuButton secondaryButton,
                                  AppCompatImageView iconImage, View dividerView,
                                  TopBarLeftIndicatorLayoutPinkbgBinding includedRow, AppCompatTextView titleText,
                                  AppCompatTextView bodyText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHeader = groupHeader;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.includedRow = includedRow;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
