/*
 * Stores final references to twelve views of one layout: eight text views, two buttons, an image
 * and a LinearLayout. It has no bindable variable and no inflate helper, so an instance only comes
 * from code that calls the constructor with every view already found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class DetailCardBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final DuButton primaryButton;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final DuButton secondaryButton;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView extraText;

  /**
   * Eight of the twelve view parameters are AppCompatTextView and two are buttons of one type, so
   * the compiler cannot catch an argument placed in the wrong slot. The order here, dateText first
   * and extraText last, must match what the caller passes.
   */
  public DetailCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView labelText,
      LinearLayout actionContainer, DuButton primaryButton, AppCompatImageView arrowImage,
      AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText,
      DuButton secondaryButton, AppCompatTextView noteText, AppCompatTextView extraText) {
    // Passes the component, root view and local field count to ViewDataBinding untouched. No
    // argument is checked, and the @NonNull markers on the fields are not enforced by this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.actionContainer = actionContainer;
    this.primaryButton = primaryButton;
    this.arrowImage = arrowImage;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.secondaryButton = secondaryButton;
    this.noteText = noteText;
    this.extraText = extraText;
  }
}
