/*
 * Exposes the views of an action card layout (a button, a title, an icon, a subtitle and a bottom
 * spacer) as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ActionCardBinding extends ViewDataBinding {
  public final DuButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconView;

  public final AppCompatTextView subtitleText;

  public final Space bottomSpace;

  /**
   * No inflate method is declared in this class, so it offers no way to create an instance itself;
   * this constructor is reached only from a concrete subclass.
   */
  public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, AppCompatTextView titleText, AppCompatImageView iconView,
      AppCompatTextView subtitleText, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.bottomSpace = bottomSpace;
  }
}
