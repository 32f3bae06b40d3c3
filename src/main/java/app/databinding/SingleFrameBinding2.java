/*
 * Wraps a layout whose only referenced child is one FrameLayout, stored once by the constructor;
 * the binding adds nothing beyond that reference.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  public SingleFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }
}
