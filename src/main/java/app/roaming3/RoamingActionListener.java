/*
 * Actions the roaming fragment hands to its host activity, which must implement this interface:
 * submitting customer details, updating the contract or account details, renewing, requesting
 * roaming service and buying a roaming bundle.
 */
package app.roaming3;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

public interface RoamingActionListener {
    void submitCustomer(Customer customer, String acctType, String regionLocal, String city);
    void updateContract();
    void requestRoamingService(String countryCode, Contract contract);
    void buyRoamingBundle(Contract contract, CountryModelLocal countryModelLocal);
    void renewAccount();
    void updateAccountDetails();
}
