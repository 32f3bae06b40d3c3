package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/layout_item_home_lte_manahe_sim_view, the SIM view that the convert-SIM
 * screen includes (SimActionBinding.renveRenView); that screen only invalidates and executes it.
 */
public abstract class RenveRenViewBinding extends ViewDataBinding {

    public RenveRenViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
