/*
 * Exposes a single FrameLayout from its layout as a final field, set once by a subclass through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding6 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  public FrameBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
