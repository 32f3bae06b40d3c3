/*
 * Builds the JSON objects for Google Pay API version 2.0: a readiness-check request, and a
 * payment-data request for a card tokenized through a payment gateway. Both start from a copy of
 * baseRequest and add one card method from baseCardPaymentMethod, with auth methods and networks
 * from PaymentConfig and a full billing address required. The payment request also adds the
 * gateway tokenization, a final price in AED for country AE, and merchant info.
 * createPaymentsClient returns a production client that can send these requests.
 */
package googlepay2

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import googlepay.PaymentConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayConfig {

    /**
     * Shared by isReadyToPayRequest and getPaymentDataRequest; each works on its own copy of this
     * object, so keys set by one call do not stay for later calls.
     */
    private val baseRequest = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    /**
     * Built once, when the object is first used, and the same instance is placed in every card
     * method created later.
     */
    private val allowedAuthMethods = JSONArray(PaymentConfig.allowedAuthMethods)

    private val allowedCardNetworks = JSONArray(PaymentConfig.allowedCardNetworks)

    fun baseCardPaymentMethod(): JSONObject {
        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", allowedAuthMethods)
        parameters.put("allowedCardNetworks", allowedCardNetworks)
        parameters.put("billingAddressRequired", true)

        parameters.put("billingAddressParameters",
            JSONObject().put("format", "FULL")
        )

        return JSONObject().put("type", "CARD").put("parameters", parameters)
    }

    /**
     * Adds tokenization to a fresh base card method, which the readiness request does not need.
     * For example, gateway "g" and merchant "m" give parameters
     * {"gateway":"g","gatewayMerchantId":"m"}.
     */
    fun cardPaymentMethod(gatewayName: String, merchantID: String): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification(gatewayParameters(gatewayName, merchantID)))

        return cardPaymentMethod
    }

    /**
     * Request used to check whether the user can pay with a card through Google Pay.
     */
    val isReadyToPayRequest: JSONObject?
        get() {
            // Returns null instead of throwing if building the JSON raises JSONException.
            return try {
                JSONObject(baseRequest.toString()).put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            } catch (e: JSONException) {
                null
            }
        }

    /**
     * Creates a [PaymentsClient] for the production environment.
     */
    fun createPaymentsClient(context: Context): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    fun gatewayParameters(gateway: String, merchantID: String): Map<String, String> {
        return mapOf(
            "gateway" to gateway,
            "gatewayMerchantId" to merchantID
        )
    }

    fun tokenizationSpecification(parameters: Map<String, String>): JSONObject {
        val tokenizationSpecification = JSONObject()
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        tokenizationSpecification.put("parameters", JSONObject(parameters))

        return tokenizationSpecification
    }

    /**
     * The price is passed through unchanged. For example, "25.00" becomes totalPrice "25.00" with
     * status FINAL, so the amount is not an estimate.
     */
    fun transactionInfo(price: String): JSONObject {
        val transactionInfo = JSONObject()
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", "AE")
        transactionInfo.put("currencyCode", "AED")

        return transactionInfo
    }

    fun getPaymentDataRequest(price: String, gatewayName: String, merchantID: String): JSONObject {

        // merchantName is set to the gateway name passed in.
        val merchantInfo = JSONObject().put("merchantName", gatewayName)
        val allowedPaymentMethods = JSONArray().put(cardPaymentMethod(gatewayName, merchantID))
        val request = JSONObject(baseRequest.toString())
        request.put("allowedPaymentMethods", allowedPaymentMethods)
        request.put("transactionInfo", transactionInfo(price))
        request.put("merchantInfo", merchantInfo)

        // Only the billing address requested in the card method is collected, not a shipping
        // address.
        request.put("shippingAddressRequired", false)

        return request
    }
}
