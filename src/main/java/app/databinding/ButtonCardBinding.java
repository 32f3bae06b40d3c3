/*
 * Holds typed references to a card's title and subtitle text, its icon image and its DuButton,
 * plus a TouchEnabledViewModel slot. The views are fixed in the constructor after the base class
 * is set up, while the view model is a plain public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.velveren.TouchEnabledViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonCardBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final DuButton actionButton;

  public final AppCompatTextView subtitleText;

  /**
   * The constructor does not touch this field, so it is null until assigned.
   */
  public TouchEnabledViewModel mViewModel;

  public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, DuButton actionButton,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }
}
