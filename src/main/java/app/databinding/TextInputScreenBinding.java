/*
 * Binds a single-input screen: a text field in a material input layout, title, subtitle, helper,
 * error and footer texts, a continue button and an included top-bar binding. Each is a final
 * reference set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class TextInputScreenBinding extends ViewDataBinding {
  public final MaterialTextInputLayout inputLayout;

  public final AppCompatTextView titleText;

  public final DuButton continueButton;

  /**
   * The field the user types into. Read its content from here, not from inputLayout, which only
   * wraps it.
   */
  public final TextInputEditText inputEdit;

  public final AppCompatTextView helperText;

  public final AppCompatTextView errorText;

  /**
   * A nested binding for the included top bar, whose own fields give access to its views.
   */
  public final TopBarBinding toolbarInclude;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  public TextInputScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextInputLayout inputLayout, AppCompatTextView titleText, DuButton continueButton,
      TextInputEditText inputEdit, AppCompatTextView helperText, AppCompatTextView errorText,
      TopBarBinding toolbarInclude, AppCompatTextView subtitleText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.continueButton = continueButton;
    this.inputEdit = inputEdit;
    this.helperText = helperText;
    this.errorText = errorText;
    this.toolbarInclude = toolbarInclude;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
