/*
 * Callback through which the confirmation sheet receives the fetched customer.
 */
package app.creditlimit.ui

import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.payment.Customer

interface ConfirmationView : FragmentCallbacks {
    fun onCustomerFetched(customer: Customer)
}
