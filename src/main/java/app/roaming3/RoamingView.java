/*
 * Callbacks through which results and failures reach the roaming screen; RoamingSupportFragment
 * implements them, turning each check result into a complete, failed or cancelled row status
 * routed through onItemSelect.
 */
package app.roaming3;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.payment.Customer;

import app.base2.FragmentCallbacks;

public interface RoamingView extends FragmentCallbacks {
    void onRoamingStatusChecked(boolean singleActive, boolean singleError);

    /**
     * The fragment treats the fourth argument as a country code and hands it to the operator
     * dialog.
     */
    void onOperatorChecked(boolean isActive, boolean hasError, String operatorCode, String operatorName);

    void showError(String code, String message, int failureType);

    void onCustomerSubmitted(Customer customer, String acctType, String regionLocal, String city, String district);

    void onRoamingServiceChecked(boolean singleActive, boolean singleError);

    void showContractDialog(Contract contract);

    void onStatusUpdated(boolean isActive, boolean hasError, String statusCode);
}
