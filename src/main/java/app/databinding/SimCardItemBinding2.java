/*
 * Abstract data-binding base that only stores seven view references handed in by a subclass
 * constructor, so callers reach the views of one list item through typed final fields instead of
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuRadioButton;

/**
 * Base binding of the layout_item_manage_sim_view layout. The fields are set once, in the order
 * LayoutItemRenveRenViewBinding passes them.
 */
public abstract class SimCardItemBinding2 extends ViewDataBinding {

    /**
     * Holds whatever ConstraintLayout the subclass passes; it is kept apart from _root, which
     * ViewDataBinding stores and getRoot returns.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivSim;
    public final DuRadioButton rbSim;
    public final View seperator;
    public final TextView tvEshopSim;
    public final TextView tvSimID;
    public final TextView tvSimType;

    public SimCardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            AppCompatImageView ivSim,
            DuRadioButton rbSim,
            View seperator,
            TextView tvEshopSim,
            TextView tvSimID,
            TextView tvSimType) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivSim = ivSim;
        this.rbSim = rbSim;
        this.seperator = seperator;
        this.tvEshopSim = tvEshopSim;
        this.tvSimID = tvSimID;
        this.tvSimType = tvSimType;
    }
}
