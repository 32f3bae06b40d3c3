/*
 * Holds the views of a layout with a FrameLayout container, a ConstraintLayout guideline and an
 * included toolbar binding. A subclass passes these in, and the constructor forwards the
 * component, root and field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineFrameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final ToolbarBinding contentBinding;

    public GuidelineFrameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.FrameLayout container
        , androidx.constraintlayout.widget.Guideline guideline
        , ToolbarBinding contentBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.guideline = guideline;
        this.contentBinding = contentBinding;
    }
}
