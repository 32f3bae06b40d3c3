/*
 * Abstract binding base holding six views: a ConstraintLayout root and five text views. It only
 * stores the references a subclass constructor passes in; any rebind logic belongs to that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * The argument order (root, title, subtitle, body, footer, action) differs from the field order;
   * every text parameter but footerText shares one type, so swapped arguments compile yet fill the
   * wrong fields.
   */
  public ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView bodyText, TextView footerText,
      androidx.appcompat.widget.AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.actionText = actionText;
  }
}
