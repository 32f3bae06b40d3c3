/*
 * Keeps an icon plus title and subtitle texts for a simple item layout, each assigned once by the
 * constructor, with no view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Title comes before subtitle. Both are AppCompatTextView, so a swap would compile without any
   * error.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatImageView iconImage, AppCompatTextView titleText,
          AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
