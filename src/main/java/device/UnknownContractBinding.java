package device;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of dashboard_unknown_contract_view (dashboardrevamp.DashboardUnknownContractFragment: the unknown contract's message). The sheet binds no variable.
 */
public class UnknownContractBinding extends ViewDataBinding {

    public final TextView message;

    public UnknownContractBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        message = root.findViewById(R.id.message);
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
