/*
 * Receives the confirmation sheet's choice: update the limit, or pay.
 */
package app.creditlimit.ui

import lanmetec.duapp.datamodels.models.payment.Customer

interface CreditLimitListener {
    fun onUpdateLimit(newCreditLimit: String)
    fun onConfirmPayment(amount: Double, customer: Customer)
}
