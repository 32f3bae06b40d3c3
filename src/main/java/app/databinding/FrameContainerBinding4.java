/*
 * Gives typed access to a single FrameLayout, passing the binding component, root and field count
 * through to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract; a subclass supplies the view lookup and the binding logic.
 */
public abstract class FrameContainerBinding4 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameContainerBinding4(final Object _bindingComponent,
                                     final View _root,
                                     final int _localFieldCount,
                                     final FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
