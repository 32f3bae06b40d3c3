package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_item_home_lte_manahe_sim_view, the SIM block that the home LTE SIM
 * screen includes (SimActionBinding.simInfo). No caller reads a view of it, so it holds none.
 */
public abstract class RenveRenViewBinding extends ViewDataBinding {

    public RenveRenViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
