/*
 * Holds one FrameLayout from its layout as a final field, with no variables or inflate factory.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding8 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * Passes component, root and local field count straight to ViewDataBinding, then stores the
   * frame.
   */
  public FrameContainerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
