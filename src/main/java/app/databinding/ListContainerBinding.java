/*
 * Holds the list of closed home-service requests and a nested binding for the empty state,
 * together with the request view model that a subclass binds. The views are fixed at construction,
 * and the model is set later through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import homeservice.HomeServiceRequestViewModel;

/**
 * Base binding. The fields are set once, in the order ClosedRequestBinding passes them.
 */
public abstract class ListContainerBinding extends ViewDataBinding {

    public final RecyclerView closedRequestRecyclerView;
    /**
     * This is a nested binding for an included layout, not a view; its views are reached through
     * its fields.
     */
    public final IconTextBinding noRequestView;

    /**
     * Null until a subclass assigns it.
     */
    protected HomeServiceRequestViewModel viewModel;

    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView closedRequestRecyclerView,
            IconTextBinding noRequestView) {
        // The super call runs before the fields are stored, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.closedRequestRecyclerView = closedRequestRecyclerView;
        this.noRequestView = noRequestView;
    }

    /**
     * Declared here and implemented by the concrete binding; callers set the model through this
     * method.
     */
    public abstract void setViewModel(HomeServiceRequestViewModel viewModel);
}
