/*
 * Holds eleven final view references and a bindable RoamingActivationViewModel. The views are a
 * button, two images, five text views, a guideline, a divider View and a root ConstraintLayout.
 * All view fields come from the constructor; the model field alone is assigned elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.roaming.activation.RoamingActivationViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView planText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared after rootLayout but absent from the constructor, so each new instance starts with it
   * null.
   */
  @Bindable
  public RoamingActivationViewModel viewModel;

  /**
   * avatarImage and badgeImage are both image views, and five text views are spread from nameText
   * to statusText. A caller swapping any two of the same type gets no compile error, only the
   * wrong views in those fields.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, AppCompatImageView avatarImage, Guideline guideline,
      AppCompatTextView nameText, AppCompatImageView badgeImage, AppCompatTextView phoneText,
      View divider, AppCompatTextView planText, AppCompatTextView balanceText,
      AppCompatTextView statusText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.guideline = guideline;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.phoneText = phoneText;
    this.divider = divider;
    this.planText = planText;
    this.balanceText = balanceText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }
}
