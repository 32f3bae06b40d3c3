package app.account;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;

import app.datasource.DataSourceHolder;

/**
 * Base class for service actions
 */
public abstract class BaseCustomerAction {
    /**
     * All settings reads and writes go through this holder's getSettings().
     */
    public DataSourceHolder client;

    public BaseCustomerAction(DataSourceHolder client) {
        this.client = client;
    }

    public void resetSession() {
        client.getSettings().clearSession();
    }

    /**
     * @return account id.
     */
    public Long getAccountId() {
        return client.getSettings().getAccountId();
    }

    /**
     * @param notificationsEnabled whether notifications are enabled.
     */
    public void setNotificationsEnabled(boolean notificationsEnabled) {
        client.getSettings().setNotificationsEnabled(notificationsEnabled);
    }

    /**
     * @param dataEnabled whether data is enabled.
     */
    public void setDataEnabled(boolean dataEnabled) {
        client.getSettings().setDataEnabled(dataEnabled);
    }

    public void saveCustomerInfo(Customer customerData, String accessToken, String refreshToken) {

        // The main contract's MSISDN, or the customer's contact number when there are no contracts
        String contactNumber;
        if (customerData.getContracts() != null && customerData.getContracts().size() > 0) {
            contactNumber = null;
            for (Contract contract : customerData.getContracts()) {
                if (contract.getMainContract()) {
                    contactNumber = contract.getMSISDN();
                }
            }
        } else {
            contactNumber = customerData.getContactNumber();
        }

        client.getSettings().saveCustomer(customerData.getDocumentId(), customerData.getCustomerCode(), customerData.getCustomerId(), contactNumber);
        // Reads back the code and id that saveCustomer just stored, so this must run after
        // saveCustomer.
        client.getSettings().setSavedCustomerCode(client.getSettings().getCustomerCode());
        client.getSettings().setSavedCustomerId(client.getSettings().getCustomerId());
        // the session's tokens, kept for the customer code saved above (every caller hands them in)
        client.getSettings().setRefreshAccessTokenForUser(refreshToken);
        client.getSettings().setAccessToken(accessToken);
    }
}
