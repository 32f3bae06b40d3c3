/*
 * Binds a layout made of a constraint container, a frame layout and an included header. The
 * header's views are reached through the nested HeaderBinding held in includeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  /**
   * Nested binding for the included header layout.
   */
  public final HeaderBinding includeLayout;

  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, HeaderBinding includeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.includeLayout = includeLayout;
  }
}
