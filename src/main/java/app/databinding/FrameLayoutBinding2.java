/*
 * Holds one reference, the FrameLayout of a data-bound layout, set once in the constructor while
 * ViewDataBinding keeps the root and binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
