/*
 * Host-side operations and outcomes that the payment page's script bridge reaches.
 */
package payment.webview

interface PaymentWebCallback {
    fun getCustomerData(): String
    fun getVpcHostUrl(): String
    fun onInitializeFail(code: String, errorMsg: String)
    fun onInvokeFail(code: String, errorMsg: String)
    fun onInvokeSuccess()
}
