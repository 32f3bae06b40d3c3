/*
 * Holds the views of a profile settings form: a switch, two input boxes with material input
 * layouts, title, hint, label, error and footer texts, two icons, a radio button, a divider, a
 * submit button, and scroll and constraint containers. The constructor sets each final field once.
 * Two model fields typed as ProfileViewModel, the public mVm and the protected viewModel, are left
 * unassigned by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class SettingsFormBinding extends ViewDataBinding {
  /**
   * SwitchCompat and RadioButton are both CompoundButton subclasses, so their state is read with
   * isChecked and watched with setOnCheckedChangeListener.
   */
  public final SwitchCompat enableSwitch;

  public final AppCompatTextView titleText;

  public final DuInputBox firstInput;

  public final DuInputBox secondInput;

  public final AppCompatImageView iconView;

  public final MaterialTextInputLayout firstLayout;

  public final MaterialTextInputLayout secondLayout;

  public final Guideline guideline;

  public final AppCompatTextView hintText;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView labelText;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final AppCompatTextView errorText;

  public final AppCompatTextView footerText;

  public final DuButton submitButton;

  /**
   * A ScrollView accepts only one direct child, so any extra views must go inside that child
   * rather than beside it.
   */
  public final ScrollView scrollView;

  public final ConstraintLayout bottomLayout;

  public final RadioButton optionRadio;

  /**
   * Null until assigned from outside this class, so any reader must handle that case.
   */
  public ProfileViewModel mVm;

  /**
   * Parameters are assigned in the order listed. Several share a type, so misordered arguments
   * still compile but attach views to the wrong fields.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat enableSwitch, AppCompatTextView titleText, DuInputBox firstInput,
      DuInputBox secondInput, AppCompatImageView iconView, MaterialTextInputLayout firstLayout,
      MaterialTextInputLayout secondLayout, Guideline guideline, AppCompatTextView hintText,
      AppCompatImageView arrowIcon, AppCompatTextView labelText,
      ConstraintLayout contentLayout, View divider, AppCompatTextView errorText,
      AppCompatTextView footerText, DuButton submitButton, ScrollView scrollView,
      ConstraintLayout bottomLayout, RadioButton optionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableSwitch = enableSwitch;
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconView = iconView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.guideline = guideline;
    this.hintText = hintText;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.errorText = errorText;
    this.footerText = footerText;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.optionRadio = optionRadio;
  }

    protected app.profile.ProfileViewModel viewModel;
}
