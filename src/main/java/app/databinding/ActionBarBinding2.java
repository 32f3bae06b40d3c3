/*
 * Holds typed references to the views of a bar with three DuButton controls, two image views,
 * three text views and a Space, so callers reach each view directly instead of looking it up by
 * id. The class is abstract, so an instance comes from a concrete subclass. The constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding, then stores each
 * view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ActionBarBinding2 extends ViewDataBinding {
  @NonNull
  public final DuButton leftButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final DuButton middleButton;

  @NonNull
  public final DuButton rightButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView footerText;

  public ActionBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton leftButton, AppCompatImageView leftIcon, AppCompatTextView titleText,
      AppCompatImageView rightIcon, DuButton middleButton, DuButton rightButton,
      AppCompatTextView statusText, Space spacer, AppCompatTextView footerText) {
    // Java requires the ViewDataBinding setup to run first, and _localFieldCount tells the base
    // class how many observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.statusText = statusText;
    this.spacer = spacer;
    this.footerText = footerText;
  }
}
