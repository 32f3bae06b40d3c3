/*
 * Abstract binding holding a single FrameLayout, stored exactly as the subclass constructor passes
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frame;

  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
