/*
 * Callbacks the account search view model uses to show each search outcome or hand over the found
 * customer.
 */
package app.accountlink;

import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;

import app.base2.FragmentCallbacks;

public interface AccountSearchView extends FragmentCallbacks {

    void showPopup();

    void showAccountNotFound();

    void showNoAccounts();

    void showLimitReached();

    void showNoContracts();

    void onCustomerLoaded(CustomerMaskedResponse response);
}
