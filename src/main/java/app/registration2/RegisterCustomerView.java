/*
 * Contract through which the registration view model reports success back to its screen.
 */
package app.registration2;

import lanmetec.duapp.datamodels.models.customer.RegisterCustomerResponse;

import app.base2.FragmentCallbacks;

public interface RegisterCustomerView extends FragmentCallbacks {
    void onRegistrationSuccess(RegisterCustomerResponse response);
}
