/*
 * Bundles typed references to a form's views (a DuButton, a DuInputBox, title and status texts, an
 * icon and a row container) with a nested TopBarBinding for the footer and a public slot for a
 * view model. The constructor hands setup to ViewDataBinding and then records each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

import vallevik.ValleVikNumberViewModel;

/**
 * Abstract holder for this form and a ValleVikNumberViewModel.
 */
public abstract class ActionFormBinding extends ViewDataBinding {
  @NonNull
  public final DuButton primaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DuInputBox inputField;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat actionRow;

  /**
   * This is a binding rather than a view, so the footer's own views are reached through its
   * fields.
   */
  @NonNull
  public final TopBarBinding footerBar;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Public and not final, it stays null until something assigns it, and nothing in this class
   * observes the change.
   */
  public ValleVikNumberViewModel mViewModel;

  public ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton primaryButton, AppCompatTextView titleText, DuInputBox inputField,
      AppCompatImageView icon, LinearLayoutCompat actionRow, TopBarBinding footerBar,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.inputField = inputField;
    this.icon = icon;
    this.actionRow = actionRow;
    this.footerBar = footerBar;
    this.statusText = statusText;
  }

}
