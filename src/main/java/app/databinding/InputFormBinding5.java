/*
 * Holds final references to the views of a two-field input form. It includes two input boxes, each
 * with its own text-input layout, along with texts, an icon, a submit button, divider views, a
 * guideline and a bindable model reference. The constructor calls ViewDataBinding first and then
 * assigns its 18 views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

import login.LoginViewModel;

public abstract class InputFormBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Five fields are typed as a bare View, so code needs a cast for anything beyond View methods.
   */
  @NonNull
  public final View divider;

  /**
   * An invisible ConstraintLayout helper; moving it at run time shifts every view constrained to
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider2;

  /**
   * Each input box and its layout are separate fields, so code must keep each pair straight. Their
   * types differ, so passing a box where a layout is expected would not compile.
   */
  @NonNull
  public final DuInputBox firstInput;

  @NonNull
  public final MaterialTextInputLayout firstInputLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final DuInputBox secondInput;

  @NonNull
  public final MaterialTextInputLayout secondInputLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public LoginViewModel viewModel;

  public InputFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, View divider, Guideline guideline, View separator,
      AppCompatTextView subtitle, LinearLayout formLayout, DuButton submitButton,
      AppCompatImageView icon, View divider2, DuInputBox firstInput,
      MaterialTextInputLayout firstInputLayout, ConstraintLayout root, AppCompatTextView label,
      AppCompatTextView hint, DuInputBox secondInput, MaterialTextInputLayout secondInputLayout,
      View footerDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.guideline = guideline;
    this.separator = separator;
    this.subtitle = subtitle;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.icon = icon;
    this.divider2 = divider2;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.root = root;
    this.label = label;
    this.hint = hint;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.footerDivider = footerDivider;
    this.bottomDivider = bottomDivider;
  }
}
