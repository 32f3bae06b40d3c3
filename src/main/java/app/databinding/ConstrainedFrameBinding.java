/*
 * Holds the two views of a layout, a ConstraintLayout and a FrameLayout, after ViewDataBinding is
 * set up with the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstrainedFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This class has no view model slot, unlike most of the bindings beside it.
   */
  public ConstrainedFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
  }
}
