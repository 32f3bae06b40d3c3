/*
 * Callbacks the fragment raises on its host activity, which must implement them.
 */
package nordelio;

import lanmetec.duapp.datamodels.models.payment.Customer;

public interface NordeLioListener {

    /**
     * Due date comes before due balance here; the fragment reorders them.
     */
    void onPreToPostSuccess(Customer customer,
                            String rentAmount, String nextPaymentDueDate, String dueBalance);

    void onDashboardRequested();

    void onIdIssue();

    void onCardExpired();

    void onEmiratesIdRequired();
}
