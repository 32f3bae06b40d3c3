/*
 * Holds typed references to one layout's views: a title and a subtitle text, an icon image and two
 * DuButton instances. The constructor passes the binding setup to ViewDataBinding and then stores
 * each view once, so the references stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ActionBinding extends ViewDataBinding {
  public final DuButton primaryButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final DuButton secondaryButton;

  public final TextView subtitleText;

  public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton primaryButton, TextView titleText, ImageView iconImage, DuButton secondaryButton,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }
}
