/*
 * Keeps final references to an icon and three text views (title, subtitle, action) of a summary
 * layout, filled in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The three text parameters share the AppCompatTextView type, so their order (title, subtitle,
   * action) must match what the subclass passes, or text lands in the wrong view.
   */
  public ImageTextSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle,
      AppCompatTextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
