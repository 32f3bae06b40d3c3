/*
 * Base binding type whose only view is a RecyclerView, stored once in the constructor; it declares
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    // view binding fields

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored as given, with no adapter or layout manager set here.
        this.recyclerView = recyclerView;
    }

}
