/*
 * Stores five views in final fields that the protected constructor sets once, so a concrete
 * binding must find all of them before calling super. The abstract class binds no data itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of roaming_success_fragment: the bundle, number and monthly cost of the roaming bundle
 * just ordered, with the done and activate-roaming buttons.
 */
public abstract class RoamingSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView bundleText;
    @NonNull
    public final TextView msisdnText;
    @NonNull
    public final TextView commitmentCostText;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final Button activateRoamingButton;

    /**
     * The three TextView arguments come first and share a type, so only their order (bundle,
     * number, cost) keeps each text on its own field.
     */
    protected RoamingSuccessBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView bundleText, TextView msisdnText, TextView commitmentCostText,
                                    Button doneButton, Button activateRoamingButton) {
        super(bindingComponent, root, localFieldCount);
        this.bundleText = bundleText;
        this.msisdnText = msisdnText;
        this.commitmentCostText = commitmentCostText;
        this.doneButton = doneButton;
        this.activateRoamingButton = activateRoamingButton;
    }
}
