/*
 * Finds the perfect plan sheet's amount text and two buttons by id and, not extending
 * StaticBinding, overrides each ViewDataBinding hook itself so that nothing is ever rebound.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottom_sheet_perfect_plan (TouristPerfectPlanBottomSheet): the amount's info text and
 * the confirm and cancel buttons. The sheet binds no variable.
 */
public class TouristPerfectPlanBinding extends ViewDataBinding {

    public final TextView amountInfo;
    public final Button confirmButton;
    public final Button cancelButton;

    public TouristPerfectPlanBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observable local fields, so there is nothing for the binding to track.
        super(bindingComponent, root, 0);
        amountInfo = root.findViewById(R.id.amountInfo);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the layout takes no variable, so any setVariable call is
        // refused.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
