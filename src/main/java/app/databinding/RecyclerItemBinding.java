/*
 * Holds a RecyclerView, a nested TopBarBinding for an included layout and a NetworkMenuViewModel
 * slot for a list screen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.network.menu.NetworkMenuViewModel;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    /**
     * Not set by the constructor; null until assigned.
     */
    public NetworkMenuViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A full binding for an included layout rather than a single view.
     */
    public final app.databinding.TopBarBinding listItem;

    public RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        app.databinding.TopBarBinding listItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.listItem = listItem;
    }

}
