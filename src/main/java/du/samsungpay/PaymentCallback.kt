package du.samsungpay

import android.os.Bundle

/**
 * Receives the outcome of requestPayment. Credentials that fail to parse arrive through
 * onPaymentFailed as code 0 with an empty Bundle.
 */
interface PaymentCallback {
    /**
     * Listener that is called when payment was successful.
     *
     * @param paymentCredential       Payment credential.
     * @param extraPaymentData        Additional payment data.
     * @param encodedPaymentData      Base64-encoded JSON with publicKeyHash, version and data.
     */
    fun onPaymentSucceeded(
        paymentCredential: String,
        extraPaymentData: Bundle,
        encodedPaymentData: String
    )

    /**
     * Listener that is called when payment was not successful.
     *
     * @param errorCode        Error code of payment.
     * @param errorData        Error detail of payment.
     */
    fun onPaymentFailed(
        errorCode: Int,
        errorData: Bundle
    )
}
