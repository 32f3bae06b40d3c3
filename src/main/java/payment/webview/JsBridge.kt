/*
 * Methods a WebView payment page can call through @JavascriptInterface. Queries return values from
 * the callback, and failure events are logged and then forwarded with their code and message.
 * Android calls these methods on a WebView background thread rather than the main thread.
 */
package payment.webview

import android.webkit.JavascriptInterface
import lanmetec.duapp.datamodels.datautils.DuLogs

class JsBridge(val callback: PaymentWebCallback) {

    @JavascriptInterface
    public fun getCustomerData(): String {
        return callback.getCustomerData()
    }

    @JavascriptInterface
    public fun getVpcHostURL(): String {
        return callback.getVpcHostUrl()
    }

    @JavascriptInterface
    public fun initializeFail(code: String, errorMsg: String) {
        DuLogs.v("---------", "Show initializeFail error message " + (code
                + "---------"
                + errorMsg))
        callback.onInitializeFail(code, errorMsg)
    }

    /**
     * Only logs; the callback is not told about successful initialization.
     */
    @JavascriptInterface
    public fun initializeSuccess() {
        DuLogs.v("---------", "initializeSuccess")
    }

    @JavascriptInterface
    public fun invokeFail(code: String, errorMsg: String) {
        DuLogs.v("---------", "Show invokeFail error message  " + (code
                + "---------"
                + errorMsg))
        callback.onInvokeFail(code, errorMsg)
    }

    /**
     * Unlike initializeSuccess, this method also notifies the callback.
     */
    @JavascriptInterface
    public fun invokeSuccess() {
        DuLogs.v("---------", "invokeSuccess")
        callback.onInvokeSuccess()
    }
}
