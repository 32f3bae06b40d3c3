/*
 * Exposes the customer's data to JavaScript in the shop web page as JSON strings built by the view
 * model. Either method returns an empty string when no customer was supplied.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb.fragment

import android.webkit.JavascriptInterface

import app.eshop.webview.ShopViewModel

import lanmetec.duapp.datamodels.models.customer.Customer

import org.json.JSONException

class EShopWebViewJavaInterface(private val eShopWebViewViewModel: ShopViewModel,private val customer: Customer?) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getCustomerContracts(): String {
        var contractsJson = ""
        customer?.let {
            contractsJson = eShopWebViewViewModel.buildPostpaidContractsJson(it)
        }
        return contractsJson
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getCustomerData(): String {
        var customerData = ""
        customer?.let {
            // For a customer that is present, the built JSON must be non-null.
            customerData = eShopWebViewViewModel.buildCustomerJson(it)!!
            return customerData
        }
        return customerData
    }
}
