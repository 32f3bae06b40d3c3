/*
 * Abstract binding for a row of three image views inside a LinearLayout, with title and subtitle
 * texts. It only stores the views a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconCenter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconRight;

  @NonNull
  public final android.widget.LinearLayout row;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * Parameter order is left, center and right icon, then row, title and subtitle; the three icons
   * share one type, so swapped arguments compile but fill the wrong fields.
   */
  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView iconLeft,
      androidx.appcompat.widget.AppCompatImageView iconCenter,
      androidx.appcompat.widget.AppCompatImageView iconRight, android.widget.LinearLayout row,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.row = row;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
