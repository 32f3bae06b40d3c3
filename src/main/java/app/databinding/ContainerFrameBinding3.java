/*
 * Holds a root ConstraintLayout, a FrameLayout container and the binding of an included header
 * layout. All three are set once in the constructor, after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerFrameBinding3 extends ViewDataBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final HeaderBinding toolbarLayout;
    public ContainerFrameBinding3(Object component, View view, int localFieldCount, ConstraintLayout root,
        FrameLayout container, HeaderBinding toolbarLayout) {
        super(component, view, localFieldCount);
        this.root = root;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }
}
