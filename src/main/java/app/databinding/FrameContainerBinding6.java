/*
 * Wraps a layout whose only referenced view is a FrameLayout, stored in the final container field
 * after the base ViewDataBinding setup runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding6 extends ViewDataBinding {
    public final FrameLayout container;

    public FrameContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
  }

}
