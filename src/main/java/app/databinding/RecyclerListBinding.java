/*
 * Holds a RecyclerView, a nested TopBarBinding and a TelbeRenViewModel slot for a list screen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.telberen.TelbeRenViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * Not set by the constructor; null until assigned.
     */
    public TelbeRenViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A full binding for an included layout rather than a single view.
     */
    public final app.databinding.TopBarBinding footerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        app.databinding.TopBarBinding footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

}
