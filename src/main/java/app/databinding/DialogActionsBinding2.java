/*
 * Holds final references to a dialog-style layout: a positive DuButton, a plain negative Button,
 * several text views and two divider views. The constructor initialises ViewDataBinding with the
 * component, root view and local field count. It then stores the nine views in the order they are
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class DialogActionsBinding2 extends ViewDataBinding {
  public final DuButton positiveButton;
  /**
   * A standard Button, unlike positiveButton, so DuButton-specific calls do not apply to it.
   */
  public final Button negativeButton;
  public final AppCompatTextView titleText;
  public final DuTextView messageText;
  public final AppCompatTextView captionText;
  public final DuTextView linkText;
  public final AppCompatTextView footerText;
  public final View topDivider;
  public final View bottomDivider;
  public DialogActionsBinding2(Object component, View view, int localFieldCount,
      DuButton positiveButton, Button negativeButton, AppCompatTextView titleText,
      DuTextView messageText, AppCompatTextView captionText, DuTextView linkText,
      AppCompatTextView footerText, View topDivider, View bottomDivider) {
    super(component, view, localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.captionText = captionText;
    this.linkText = linkText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
