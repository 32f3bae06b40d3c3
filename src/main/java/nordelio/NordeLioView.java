/*
 * Callback the view model uses to hand loaded payment data back to the fragment.
 */
package nordelio;

import lanmetec.duapp.datamodels.models.payment.Customer;

import app.base2.FragmentCallbacks;

public interface NordeLioView extends FragmentCallbacks {

    void onPaymentInfoLoaded(Customer customer,
                             String rentAmount, String dueBalance, String nextPaymentDueDate, String unbilledAmount);
}
