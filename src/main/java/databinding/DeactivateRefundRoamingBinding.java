package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_deactivate_refund_roaming: its screen reads only the root.
 */
public abstract class DeactivateRefundRoamingBinding extends ViewDataBinding {

    public DeactivateRefundRoamingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
