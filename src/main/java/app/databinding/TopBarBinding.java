package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pink top bar, top_bar_layout_pinkbg, that screens include: the including bindings
 * hold it, observe it and hand on their lifecycle owner and rebinds to it.
 */
public abstract class TopBarBinding extends ViewDataBinding {

    public TopBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
