/*
 * Abstract binding with one final FrameLayout field named container. The constructor assigns it
 * after ViewDataBinding has received the root and the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerSimpleBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FrameContainerSimpleBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
