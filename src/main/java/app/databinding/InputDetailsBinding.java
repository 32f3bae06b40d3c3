/*
 * Keeps references to a form with one input and an AccountSearchViewModel slot. The views are a
 * TextInputEditText, a MaterialTextInputLayout, a submit DuButton, two labels and a nested
 * TopBarBinding footer. The constructor sets up ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;

import app.accountlink.AccountSearchViewModel;

public abstract class InputDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialTextInputLayout inputLayout;

  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * This is a nested binding, so the footer's views are reached through its fields.
   */
  @NonNull
  public final TopBarBinding footerBar;

  /**
   * Public and mutable, it is null until assigned.
   */
  public AccountSearchViewModel mViewModel;

  public InputDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputText, MaterialTextInputLayout inputLayout, DuButton submitButton,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, TopBarBinding footerBar) {
    // _localFieldCount is passed through untouched for the base class to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.footerBar = footerBar;
  }

}
