/*
 * Holds a top and a bottom FrameLayout plus the binding of an included layout, so callers reach
 * the included views through footer instead of by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding11 extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final HeaderBinding footer;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * Both frames share a type, so swapping the bottomFrame and topFrame arguments compiles but
   * binds them the wrong way round.
   */
  public FrameContainerBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, FrameLayout topFrame, HeaderBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.topFrame = topFrame;
    this.footer = footer;
  }
}
