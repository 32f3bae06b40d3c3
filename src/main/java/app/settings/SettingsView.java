/*
 * Callbacks SettingsViewModel uses to reach its fragment: navigating home and delivering the
 * masked customer.
 */
package app.settings;

import lanmetec.duapp.datamodels.models.customer.CustomerMasked;

import app.base2.FragmentCallbacks;

public interface SettingsView extends FragmentCallbacks {

    void navigateToMain();

    void onCustomerMasked(CustomerMasked customerMasked);
}
