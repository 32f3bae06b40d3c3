/*
 * Holds a ConstraintLayout root, a FrameLayout and an included ToolbarBinding as final fields,
 * with no variables or inflate factory.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding12 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The nested toolbar binding is stored as given, so its views are reached through its own
   * fields.
   */
  public ContainerBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FrameLayout frame, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.frame = frame;
    this.toolbar = toolbar;
  }
}
