/*
 * Exposes the unknown contract view's single message text, found by id once, for the fragment to
 * fill by hand; the root is tagged after the lookup.
 */
package device;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of dashboard_unknown_contract_view (dashboardrevamp.DashboardUnknownContractFragment: the unknown contract's message).
 */
public class UnknownContractBinding extends StaticBinding {

    public final TextView message;

    public UnknownContractBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        message = root.findViewById(R.id.message);
        setRootTag(root);
    }
}
