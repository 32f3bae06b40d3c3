/*
 * Callbacks that AvailableAccountsFragment implements and hands to its view model through setView:
 * fetched and linked accounts, the end of loading, refresh requests, and control of the content,
 * the continue button and the popup.
 */
package accounts;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface AvailableAccountsView extends FragmentCallbacks {
    void onAccountsReceived(List<CustomerAccount> accounts);

    void setSelectedAccounts(List<CustomerAccount> selectedAccounts);

    void onLoadingFinished();

    void onAccountsRefresh();

    void showContent();

    void disableContinue();

    void enableContinue();

    void showPopup();
}
