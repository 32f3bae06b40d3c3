/*
 * Holds a list screen's RecyclerView, its container, a header typed TopBarBinding, the emptyText
 * view and a nullable IxraLorViewModel slot. The constructor fixes the views, and the view model
 * is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ixralor.IxraLorViewModel;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ConstraintLayout listContainer;

    /**
     * Typed TopBarBinding, a type from this package, rather than a view class.
     */
    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final TextView emptyText;

    /**
     * Not set by the constructor, so readers must check it for null.
     */
    @Nullable
    public IxraLorViewModel viewModel;

    public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView itemsList, ConstraintLayout listContainer, TopBarBinding header,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.listContainer = listContainer;
        this.header = header;
        this.emptyText = emptyText;
    }

}
