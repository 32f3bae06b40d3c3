/*
 * Holds the views of a scrolling form. These are a header text, a DropDownTextInput, three
 * MaterialTextInputLayout wrappers, two DuInputBox fields, a submit DuButton and a nested
 * TopBarBinding footer, together with a HomeCancellationViewModel slot. ViewDataBinding is set up
 * first, and each view is then stored in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import app.zenrerix.cancel.HomeCancellationViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

public abstract class DropDownFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final DropDownTextInput dropDownInput;

  /**
   * Three input layouts are held but only two DuInputBox fields, and which layout wraps which
   * input is decided by the layout, not by this class.
   */
  @NonNull
  public final MaterialTextInputLayout inputLayoutOne;

  @NonNull
  public final DuInputBox inputOne;

  @NonNull
  public final MaterialTextInputLayout inputLayoutTwo;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final DuInputBox inputTwo;

  @NonNull
  public final MaterialTextInputLayout inputLayoutThree;

  /**
   * NestedScrollView supports nested scrolling, so the form can scroll inside a parent that also
   * scrolls.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * This is a nested binding, so the footer's views are reached through its fields.
   */
  @NonNull
  public final TopBarBinding footerBar;

  /**
   * Public and mutable, it is null until a caller assigns it.
   */
  public HomeCancellationViewModel mViewModel;

  public DropDownFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, DropDownTextInput dropDownInput,
      MaterialTextInputLayout inputLayoutOne, DuInputBox inputOne,
      MaterialTextInputLayout inputLayoutTwo, DuButton submitButton, DuInputBox inputTwo,
      MaterialTextInputLayout inputLayoutThree, NestedScrollView scrollContainer,
      TopBarBinding footerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.dropDownInput = dropDownInput;
    this.inputLayoutOne = inputLayoutOne;
    this.inputOne = inputOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.submitButton = submitButton;
    this.inputTwo = inputTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.scrollContainer = scrollContainer;
    this.footerBar = footerBar;
  }

}
