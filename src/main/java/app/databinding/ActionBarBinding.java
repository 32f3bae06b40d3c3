/*
 * Holds the views of an action-bar layout for data binding. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view argument in
 * a public final field. Callers read the action button, close icon, progress bar, title and value
 * texts directly. The class declares no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ActionBarBinding extends ViewDataBinding {
  public final DuButton actionButton;

  public final Guideline guidelineView;

  public final AppCompatImageView iconImageView;

  public final Space spacer1;

  public final AppCompatImageView toolbarCloseImageView;

  public final ProgressBar toolbarProgressBar;

  public final AppCompatTextView toolbarTitleTextView;

  public final Space toolbarTopSpacerView;

  public final AppCompatTextView toolbarValueTextView;

  /**
   * Each argument maps onto the field of the same name. Because the fields are final they are set
   * only here, and a null argument leaves its field null for the binding's lifetime.
   */
  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, Guideline guidelineView, AppCompatImageView iconImageView, Space spacer1,
      AppCompatImageView toolbarCloseImageView, ProgressBar toolbarProgressBar,
      AppCompatTextView toolbarTitleTextView, Space toolbarTopSpacerView,
      AppCompatTextView toolbarValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guidelineView = guidelineView;
    this.iconImageView = iconImageView;
    this.spacer1 = spacer1;
    this.toolbarCloseImageView = toolbarCloseImageView;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.toolbarTopSpacerView = toolbarTopSpacerView;
    this.toolbarValueTextView = toolbarValueTextView;
  }
}
