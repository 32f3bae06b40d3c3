/*
 * Holds the views of a settings row with an AllStarUnsubscribeViewModel slot. The views are seven
 * texts, a SwitchCompat toggle, a close ImageButton, an action DuButton, an arrow icon, a
 * LinearLayout for icons and a ConstraintLayout. The constructor gives ViewDataBinding the
 * component, root and observed-field count, then stores the thirteen views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.allstar2.AllStarUnsubscribeViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SettingsRowBinding2 extends ViewDataBinding {
  /**
   * Seven of the fields are AppCompatTextView, so constructor argument order alone keeps them
   * apart.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final DuButton actionButton;

  /**
   * SwitchCompat keeps its own checked state, and this binding only holds the reference.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Public and mutable, it is null until assigned.
   */
  public AllStarUnsubscribeViewModel mViewModel;

  public SettingsRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView captionText, ConstraintLayout rowLayout, LinearLayout iconLayout,
      AppCompatTextView badgeText, ImageButton closeButton, AppCompatImageView arrowIcon,
      DuButton actionButton, SwitchCompat toggleSwitch, AppCompatTextView leftText,
      AppCompatTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.rowLayout = rowLayout;
    this.iconLayout = iconLayout;
    this.badgeText = badgeText;
    this.closeButton = closeButton;
    this.arrowIcon = arrowIcon;
    this.actionButton = actionButton;
    this.toggleSwitch = toggleSwitch;
    this.leftText = leftText;
    this.rightText = rightText;
  }

    /**
     * This protected field has the same type as mViewModel but holds a separate value.
     */
    protected app.allstar2.AllStarUnsubscribeViewModel viewModel;
}
