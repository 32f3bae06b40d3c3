/*
 * Declares the abstract base binding for a screen with a spinner, a RecyclerView and an included
 * TopBarBinding toolbar. Its constructor passes the binding component, root and local field count
 * to ViewDataBinding and keeps the four given views in final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TopBarBinding toolbarContent;

    public SpinnerListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, RecyclerView recyclerView, Spinner spinner
            , TopBarBinding toolbarContent) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.toolbarContent = toolbarContent;
    }

}
