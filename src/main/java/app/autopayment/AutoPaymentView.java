/*
 * Callbacks through which AutoPaymentViewModel reports add, delete, reload and customer-load
 * results to its fragment.
 */
package app.autopayment;

import lanmetec.duapp.datamodels.models.payment.Customer;

import app.base2.FragmentCallbacks;

public interface AutoPaymentView extends FragmentCallbacks {

    void onAddSuccess();

    void onDeleteSuccess();

    void onRetry();

    void onCustomerLoaded(Customer accountResponse);

    void onRefreshRequested();
}
