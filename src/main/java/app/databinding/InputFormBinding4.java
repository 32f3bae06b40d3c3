/*
 * Gives typed access to the views of a form: a material input layout around an EditText, a
 * DuInputBox, title, message, label, hint and error texts, an icon, a list and a submit button,
 * all under a ConstraintLayout. A subclass supplies every view once through the constructor, and
 * those fields are final. mViewModel is the one non-final field and can be reassigned after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nortatra.CustomerRequestViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class InputFormBinding4 extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DuInputBox inputBox;

  @NonNull
  public final MaterialTextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final DuTextView messageText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DuTextView titleText;

  /**
   * The constructor never sets this field, so it starts null.
   */
  public CustomerRequestViewModel mViewModel;

  /**
   * Twelve views arrive in a different order from the fields. The same-typed groups, two
   * DuTextViews and three AppCompatTextViews, can be swapped without a compile error.
   */
  public InputFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton submitButton, ConstraintLayout rootLayout, MaterialTextInputLayout inputLayout,
      EditText editText, DuInputBox inputBox, AppCompatImageView icon, RecyclerView recycler,
      DuTextView titleText, DuTextView messageText, AppCompatTextView labelText,
      AppCompatTextView hintText, AppCompatTextView errorText) {
    // The base constructor runs before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.icon = icon;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.messageText = messageText;
    this.recycler = recycler;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
