package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the more_data_item layout. The fields are set once, in the order
 * AmountSeparatorBindingImpl passes them.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvAmnt;
    public final View vSeparator;

    public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            AppCompatTextView tvAmnt,
            View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvAmnt = tvAmnt;
        this.vSeparator = vSeparator;
    }
}
