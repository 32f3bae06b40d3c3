/*
 * Wraps a layout that places a content frame inside a root constraint layout next to an included
 * header, and keeps all three as final references set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout contentFrame;

  /**
   * Holds the included layout's binding, not its root view.
   */
  public final HeaderBinding errorInclude;

  public ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout contentFrame, HeaderBinding errorInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.errorInclude = errorInclude;
  }
}
