/*
 * Gives a contact form screen typed access to its inputs, their wrapping input layouts, the radio
 * pair, the country dropdown, the submit button, the error text and the scroll container.
 * Alongside the views it carries a nested binding for an included top bar. It also has two
 * presenter fields of the same type, the public mVm and the protected viewModel, which are
 * separate fields. The constructor fills every view field once, and nothing in this class assigns
 * either presenter field, so both start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ixvibex.IxviBexPresenter;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

public abstract class AddContactFormBinding extends ViewDataBinding {
  public final DuInputBox nameInput;

  public final MaterialTextInputLayout nameLayout;

  public final DropDownTextInput countryDropdown;

  public final MaterialTextInputLayout emailLayout;

  public final DuContactRadio maleRadio;

  public final DuContactRadio femaleRadio;

  public final DuInputBox phoneInput;

  public final MaterialTextInputLayout phoneLayout;

  public final View formLineNameView;

  public final LinearLayout buttonRowContactUs;

  public final AppCompatTextView titleText;

  public final LinearLayoutCompat formContainer;

  public final DuInputBox addressInput;

  public final MaterialTextInputLayout addressLayout;

  public final DuButton submitButton;

  public final ScrollView scrollView;

  public final AppCompatTextView errorText;

  /**
   * A binding object for the included layout rather than a view; reach the top bar's views through
   * its own fields.
   */
  public final TopBarBinding toolbarInclude;

  /**
   * Stays null until assigned from outside this class, so any reader must allow for null.
   */
  public IxviBexPresenter mVm;

  /**
   * Arguments are assigned in the order listed, and many share a type, such as the four input
   * layouts and three input boxes. A swapped argument would still compile but would wire the wrong
   * view to a field.
   */
  public AddContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuInputBox nameInput, MaterialTextInputLayout nameLayout, DropDownTextInput countryDropdown,
      MaterialTextInputLayout emailLayout, DuContactRadio maleRadio, DuContactRadio femaleRadio,
      DuInputBox phoneInput, MaterialTextInputLayout phoneLayout, View formLineNameView,
      LinearLayout buttonRowContactUs, AppCompatTextView titleText,
      LinearLayoutCompat formContainer, DuInputBox addressInput,
      MaterialTextInputLayout addressLayout, DuButton submitButton, ScrollView scrollView,
      AppCompatTextView errorText, TopBarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.countryDropdown = countryDropdown;
    this.emailLayout = emailLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.formLineNameView = formLineNameView;
    this.buttonRowContactUs = buttonRowContactUs;
    this.titleText = titleText;
    this.formContainer = formContainer;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.errorText = errorText;
    this.toolbarInclude = toolbarInclude;
  }

    protected ixvibex.IxviBexPresenter viewModel;
}
