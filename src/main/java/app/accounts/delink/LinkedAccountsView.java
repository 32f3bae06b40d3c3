/*
 * Callbacks through which a screen receives the accounts linked to and by a customer, and word
 * that the customer was saved.
 */
package app.accounts.delink;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

import java.util.List;

public interface LinkedAccountsView extends FragmentCallbacks {
    void onLinkedAccountsLoaded(List<CustomerAccount> linkedAccounts);
    void onLinkedByAccountsLoaded(List<CustomerAccount> linkedByAccounts);
    void onCustomerSaved();
}
