/*
 * Callbacks that BaseFragment2 implements for customer selection, forced logout, generic errors,
 * refresh and analytics events. Its onResultIgnored and onAccountSelected2 are empty defaults.
 */
package app.base2;

import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

public interface FragmentCallbacks {

    void setCustomer(Customer customer);

    void onResultIgnored(String category, String action, String label);

    void onAccountSelected2(CustomerAccount customerAccount);

    /**
     * BaseFragment2 passes this flag to the forced logout screen under the "auth" extra.
     */
    void forceLogout(boolean isAuthenticated);

    void showGenericError();

    void onRefresh();

    void sendRequest(String category, String action, String label);
}
