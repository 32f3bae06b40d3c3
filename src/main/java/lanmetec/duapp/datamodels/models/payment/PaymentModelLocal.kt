/*
 * Holds a payment result's code, message, timestamp and transaction code, with optional payer and
 * card details.
 */
package lanmetec.duapp.datamodels.models.payment

data class PaymentModelLocal(
    val code: String,
    val message: String,
    val timestamp:String,
    val transactionCode: String,
    val msisdn: String?,
    val email: String?,
    val amount: String?,
    val queryParams: String?,
    val savedMyCard: Boolean?,
)
