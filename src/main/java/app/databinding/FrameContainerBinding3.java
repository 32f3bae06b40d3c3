/*
 * Wraps a single FrameLayout from the bound layout, after ViewDataBinding has been given the
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
