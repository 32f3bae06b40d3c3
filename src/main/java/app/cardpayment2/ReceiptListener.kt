/*
 * Callback receiving a finished payment's five receipt fields as strings.
 */
package app.cardpayment2

interface ReceiptListener {
    fun onReceiptReady(
        transactionId: String,
        timeStamp: String,
        amount: String,
        email: String,
        msisdn: String
    )
}
