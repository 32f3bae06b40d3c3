package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the activity_avatar layout. The fields are set once, in the order
 * FragmentContainerBindingImpl passes them.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final FrameLayout container;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.container = container;
    }
}
