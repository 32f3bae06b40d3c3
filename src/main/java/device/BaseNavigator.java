package device;

import app.base2.FragmentCallbacks;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

/**
 * The view a screen's ViewModel reports to, in the words of the dialog and bottom sheet bases:
 * the FragmentCallbacks that BaseViewModel calls, each handed to the method here that does it.
 */
public interface BaseNavigator extends FragmentCallbacks {

    void showError(String responseCode, String eligibility, String message);

    void showGeneralError();

    void showNoNetworkError();

    void gotoLogin(boolean withAuth);

    void onLoadCustomerAccount(CustomerAccount account);

    void onLoadMainCustomer(Customer mainCustomer);

    void trackForAnalytics(String category, String event, String label);

    @Override
    default void onResultIgnored(String code, String message, String endpoint) {
        showError(code, endpoint, message);
    }

    @Override
    default void showGenericError() {
        showGeneralError();
    }

    @Override
    default void onRefresh() {
        showNoNetworkError();
    }

    @Override
    default void forceLogout(boolean isAuthenticated) {
        gotoLogin(isAuthenticated);
    }

    @Override
    default void onAccountSelected2(CustomerAccount customerAccount) {
        onLoadCustomerAccount(customerAccount);
    }

    @Override
    default void setCustomer(Customer customer) {
        onLoadMainCustomer(customer);
    }

    @Override
    default void sendRequest(String category, String action, String label) {
        trackForAnalytics(category, action, label);
    }
}
