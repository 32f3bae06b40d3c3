/*
 * Abstract binding for a layout whose only referenced view is a RecyclerView; the constructor
 * passes the binding bookkeeping to ViewDataBinding and keeps that list.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
