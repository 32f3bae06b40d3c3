/*
 * Keeps references to a header row's done button, title, icon, subtitle and spacer, each set once
 * by the constructor. The superclass keeps the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class HeaderRowBinding extends ViewDataBinding {

  @NonNull
  public final DuButton doneButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * This is android.widget.Space, a different class from the androidx.legacy Space that
   * DialogScaffoldBinding uses.
   */
  @NonNull
  public final Space spacer;

  /**
   * titleText and subtitleText share a type, so their order in the call decides which view is
   * which.
   */
  public HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
          DuButton doneButton, AppCompatTextView titleText, AppCompatImageView iconImage,
          AppCompatTextView subtitleText, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.spacer = spacer;
  }

}
