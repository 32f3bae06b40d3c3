/*
 * Holds a button and a RecyclerView and passes the root and local field count to ViewDataBinding;
 * it has no variables or binding logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    // views
    public final DuButton button;
    public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , DuButton button
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
