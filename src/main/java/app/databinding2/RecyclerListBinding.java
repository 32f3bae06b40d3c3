/*
 * Base binding that holds a single RecyclerView handed in by the subclass; unlike the others here
 * it declares no inflate helpers.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

}
