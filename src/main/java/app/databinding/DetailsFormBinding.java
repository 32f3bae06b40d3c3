/*
 * Gives final references to the views of a long input form: text-input layouts paired with input
 * boxes, a spinner, a drop-down input, helper and error texts, buttons, a nested top bar, and a
 * bindable model field. The constructor receives 40 views in a fixed order, hands the root,
 * component and field count to ViewDataBinding, and then stores each view. The class itself reads,
 * checks and fills no input.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

import app.relocation.RelocationViewModel;

public abstract class DetailsFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Most text-input layouts here come with a paired DuInputBox field: email, phone, address, city,
   * state, country, region, district and extra. nameLayout and zipLayout have no such box field,
   * and streetInput has no layout field.
   */
  @NonNull
  public final MaterialTextInputLayout nameLayout;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * The spinner's adapter and selection listener must come from outside this class, since nothing
   * here sets them.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextInputLayout emailLayout;

  @NonNull
  public final DuInputBox emailInput;

  @NonNull
  public final MaterialTextInputLayout phoneLayout;

  @NonNull
  public final DuInputBox phoneInput;

  @NonNull
  public final MaterialTextInputLayout addressLayout;

  @NonNull
  public final DuInputBox addressInput;

  /**
   * label1 to label3 are numbered rather than named, so check the layout before relying on which
   * text each one shows.
   */
  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final MaterialTextInputLayout cityLayout;

  @NonNull
  public final DuInputBox cityInput;

  /**
   * root is an ordinary field. Whether it is the same view as the base class's root depends on
   * what the caller passes.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialTextInputLayout zipLayout;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final MaterialTextInputLayout stateLayout;

  @NonNull
  public final DuInputBox stateInput;

  @NonNull
  public final View divider;

  /**
   * errorText is only a view reference; nothing in this class shows it, hides it or fills it.
   */
  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The drop-down input is stored as given and not configured here.
   */
  @NonNull
  public final DropDownTextInput dropDown;

  @NonNull
  public final MaterialTextInputLayout countryLayout;

  @NonNull
  public final DuInputBox countryInput;

  @NonNull
  public final DuInputBox regionInput;

  @NonNull
  public final MaterialTextInputLayout regionLayout;

  @NonNull
  public final DuInputBox districtInput;

  @NonNull
  public final MaterialTextInputLayout districtLayout;

  @NonNull
  public final DuInputBox streetInput;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final MaterialTextInputLayout extraLayout;

  @NonNull
  public final DuInputBox extraInput;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * A nested binding for the top bar, so the top bar's views are reached through this field.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  public RelocationViewModel viewModel;

  /**
   * The 40 views come in a fixed order, and types repeat heavily (DuInputBox,
   * MaterialTextInputLayout, AppCompatTextView). A swapped pair therefore still compiles but binds
   * the wrong view, and no argument is null-checked.
   */
  public DetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, MaterialTextInputLayout nameLayout, LinearLayout formLayout,
      AppCompatSpinner spinner, MaterialTextInputLayout emailLayout, DuInputBox emailInput,
      MaterialTextInputLayout phoneLayout, DuInputBox phoneInput,
      MaterialTextInputLayout addressLayout, DuInputBox addressInput, AppCompatTextView label1,
      AppCompatTextView label2, AppCompatTextView label3, MaterialTextInputLayout cityLayout,
      DuInputBox cityInput, ConstraintLayout root, LinearLayout buttonLayout,
      MaterialTextInputLayout zipLayout, AppCompatTextView helperText,
      MaterialTextInputLayout stateLayout, DuInputBox stateInput, View divider,
      AppCompatTextView errorText, LinearLayout bottomLayout, DropDownTextInput dropDown,
      MaterialTextInputLayout countryLayout, DuInputBox countryInput, DuInputBox regionInput,
      MaterialTextInputLayout regionLayout, DuInputBox districtInput,
      MaterialTextInputLayout districtLayout, DuInputBox streetInput, AppCompatTextView noteText,
      MaterialTextInputLayout extraLayout, DuInputBox extraInput, DuButton submitButton,
      AppCompatTextView cancelText, AppCompatTextView confirmText, TopBarBinding toolbar,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.nameLayout = nameLayout;
    this.formLayout = formLayout;
    this.spinner = spinner;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.addressInput = addressInput;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.cityLayout = cityLayout;
    this.cityInput = cityInput;
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.zipLayout = zipLayout;
    this.helperText = helperText;
    this.stateLayout = stateLayout;
    this.stateInput = stateInput;
    this.divider = divider;
    this.errorText = errorText;
    this.bottomLayout = bottomLayout;
    this.dropDown = dropDown;
    this.countryLayout = countryLayout;
    this.countryInput = countryInput;
    this.regionInput = regionInput;
    this.regionLayout = regionLayout;
    this.districtInput = districtInput;
    this.districtLayout = districtLayout;
    this.streetInput = streetInput;
    this.noteText = noteText;
    this.extraLayout = extraLayout;
    this.extraInput = extraInput;
    this.submitButton = submitButton;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }
}
