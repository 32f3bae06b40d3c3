/*
 * Lists the navigation actions a host activity must provide so SettingsFragment can leave the
 * screen for each settings destination.
 */
package app.settings;

import lanmetec.duapp.datamodels.models.customer.CustomerMasked;

public interface SettingsNavigator {
    void openTutorial();

    void showCustomerMasked(CustomerMasked customerMasked);

    void openPayments();

    void openPaymentHistory();

    void openPaymentMethods();

    void openProfile();

    void openAccountManagement();

    void openLinkedAccounts();

    void openBillingHelp();
    void openLanguagePreference();

    void openCreditLimit();

    void openPromotions();

    void openNotifications();
}
