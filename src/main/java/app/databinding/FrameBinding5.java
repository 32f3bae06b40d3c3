/*
 * A minimal binding that exposes a single FrameLayout. It stores the FrameLayout once, after
 * ViewDataBinding is set up with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding5 extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public FrameBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
