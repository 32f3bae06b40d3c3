/*
 * Holds the views of a layout made of a FrameLayout container and an included toolbar binding. A
 * subclass supplies the views and the local field count, which the constructor hands to
 * ViewDataBinding before storing the two references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding7 extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final ToolbarBinding contentBinding;

    public FrameContainerBinding7(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.FrameLayout container
        , ToolbarBinding contentBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentBinding = contentBinding;
    }
}
