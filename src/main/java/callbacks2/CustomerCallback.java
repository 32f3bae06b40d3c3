/*
 * Single-method callback that delivers a loaded Customer to its caller.
 */
package callbacks2;

import lanmetec.duapp.datamodels.models.customer.Customer;

public interface CustomerCallback {

    void onCustomerLoaded(Customer customer);
}
