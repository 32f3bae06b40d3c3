/*
 * Holds a FrameLayout container and a TextView label as final fields. The constructor stores them
 * after ViewDataBinding has taken the root, component and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  public FrameTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
