package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding. The fields are set once, in the order BotItemListBinding passes them.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
