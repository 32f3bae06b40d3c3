package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_router_placement: the frame the router check screens are shown in.
 */
public abstract class ActivityRouterPlacementBinding extends ViewDataBinding {

    protected ActivityRouterPlacementBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
