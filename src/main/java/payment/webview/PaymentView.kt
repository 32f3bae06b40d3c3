/*
 * Screen contract for loading the payment page and hiding its loader.
 */
package payment.webview

import app.base2.FragmentCallbacks

interface PaymentView : FragmentCallbacks {
    fun loadPaymentUrl(url: String?, dataBytes: ByteArray?, transactionId: String?)

    fun dismissLoadingDialog()
}
