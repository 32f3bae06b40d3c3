/*
 * View contract for the success screen, adding a callback for the fetched customer.
 */
package app.customer;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.customer.Customer;

public interface SuccessView extends FragmentCallbacks {
    void onCustomerFetched(Customer customer);


}
