/*
 * Callbacks a payment screen implements to show customer details, confirm a payment for a number,
 * and finish.
 */
package app.chatbot.bot

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.Customer

interface PaymentView {
    fun showCustomerDetails(customer: Customer?)
    fun onPaymentConfirmed(msisdn: String, customer: Customer?, contract: Contract?)
    fun onPaymentCompleted()
}
