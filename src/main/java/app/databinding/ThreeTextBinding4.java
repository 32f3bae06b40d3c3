/*
 * Holds final references to a ConstraintLayout root and its label, value and detail TextViews, set
 * once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  /**
   * The three TextView parameters share a type, so their order (label, value, detail) is the only
   * guard against binding the wrong one.
   */
  public ThreeTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView detailText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }
}
