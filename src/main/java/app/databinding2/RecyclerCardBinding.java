/*
 * Declares a binding that exposes one RecyclerView, with no data variables and no inflate helpers.
 */
package app.databinding2;

import android.view.View;

public abstract class RecyclerCardBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
