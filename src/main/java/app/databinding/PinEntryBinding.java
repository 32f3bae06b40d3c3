/*
 * Holds the views of an input screen: a text field inside a material text-input layout, title,
 * subtitle, hint and footer texts, an icon, an action button, four divider views and two
 * guidelines. It also carries two model fields typed as the base ObservableViewModel, the public
 * mVm and the protected viewModel, and this class never assigns either.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.base.ObservableViewModel;

import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class PinEntryBinding extends ViewDataBinding {
  /**
   * inputLayout and inputEdit are separate references. Typed text is read from inputEdit, an
   * EditText subclass, not from the wrapping layout.
   */
  public final MaterialTextInputLayout inputLayout;

  public final View topDivider;

  public final View bottomDivider;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextInputEditText inputEdit;

  /**
   * The start and end guidelines only anchor constraints and draw nothing.
   */
  public final Guideline startGuideline;

  public final AppCompatTextView hintText;

  public final AppCompatImageView iconView;

  public final DuButton actionButton;

  public final View leftDivider;

  public final View rightDivider;

  public final AppCompatTextView footerText;

  public final Guideline endGuideline;

  /**
   * Typed as the base ObservableViewModel, so a caller holding a more specific model must cast it
   * back when reading it. It is null until set from outside this class.
   */
  public ObservableViewModel mVm;

  public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextInputLayout inputLayout, View topDivider, View bottomDivider,
      AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputEditText inputEdit,
      Guideline startGuideline, AppCompatTextView hintText, AppCompatImageView iconView,
      DuButton actionButton, View leftDivider, View rightDivider, AppCompatTextView footerText,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputEdit = inputEdit;
    this.startGuideline = startGuideline;
    this.hintText = hintText;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.footerText = footerText;
    this.endGuideline = endGuideline;
  }

    protected app.base.ObservableViewModel viewModel;
}
