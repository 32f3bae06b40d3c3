package lanmetec.duapp.splash.views.home.wirelesstroubleshooting.webview

import android.webkit.JavascriptInterface
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingViewModel
import org.json.JSONException

class ObvoZoJavaInterface(private val mViewModel: WirelessTroubleshootingViewModel) {


    /**
     * Returns current customer information as a string
     *
     * @return a string representing the customer information
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getCustomerData(): String {
        // Page JavaScript calls this on a WebView background thread, not the main thread.
        return mViewModel.buildTransactionJson()
    }

}
