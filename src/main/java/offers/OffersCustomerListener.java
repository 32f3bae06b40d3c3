/*
 * Lets OffersViewModel hand the customer from a payment lookup back to its fragment.
 */
package offers;

import lanmetec.duapp.datamodels.models.payment.Customer;

import app.base2.FragmentCallbacks;

public interface OffersCustomerListener extends FragmentCallbacks {
    void onCustomerLoaded(Customer customer);
}
