/*
 * Reports through a NotificationToggleListener whether Google Pay can be used, and builds the
 * options for the Google Pay button. refreshReadiness is the public trigger for checkReadyToPay.
 * That check reports false at once when GooglePayConfig gives no isReadyToPay request; otherwise
 * it asks PaymentsClient asynchronously and forwards the boolean result. buildButtonOptions
 * describes one card payment method using the stored gateway name and merchant ID. The same
 * listener gets false when that JSON cannot be built, so a button-building failure also reads as
 * unavailability.
 */
package googlepay

import androidx.activity.ComponentActivity
import googlepay2.GooglePayConfig
import notify.NotificationToggleListener
import app.util2.AppConstants2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.button.ButtonOptions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayReadinessChecker(context: ComponentActivity, duGooglePayAvailable: NotificationToggleListener) {

    private val availabilityCallback: NotificationToggleListener = duGooglePayAvailable
    /**
     * This value and merchantID are passed to cardPaymentMethod when the button options are built.
     */
    private var  gatewayName = AppConstants2.PAYMENT_MERCHANT_NAME
    private var  merchantID = AppConstants2.PAYMENT_GOOGLE_MERCHANT_ID
    private var paymentsClient: PaymentsClient = GooglePayConfig.createPaymentsClient(context)

     private fun checkReadyToPay() {

        this.let {

            // The call to isReadyToPay is asynchronous and returns a Task. We need to
            // provide an OnCompleteListener to be triggered when the result of the call
            // is known.
            val request: JSONObject? = GooglePayConfig.isReadyToPayRequest
            // A missing request counts as not ready, and no task is started.
            if (request == null) {
                availabilityCallback.onToggle(false)
                return@let
            }
            val readyToPayRequest: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(request.toString())
            val task = paymentsClient.isReadyToPay(readyToPayRequest)
            task.addOnCompleteListener({

                try {
                    // getResult with ApiException::class rethrows an ApiException failure as that
                    // type, so it reaches the catch below.
                    availabilityCallback.onToggle(task.getResult(ApiException::class.java))
                }
                catch (exception: ApiException) {
                    availabilityCallback.onToggle(false)
                }
            })
        }
    }
    fun buildButtonOptions(): ButtonOptions? {
        var buyButtonOptions:ButtonOptions? = null
        try {
            val allowedPaymentMethods = JSONArray()
                .put(GooglePayConfig.cardPaymentMethod(gatewayName, merchantID))
            // Stays null if cardPaymentMethod threw a JSONException, so callers must handle a null
            // return.
            buyButtonOptions =ButtonOptions.newBuilder()
                .setButtonTheme(1)
                .setButtonType(8)
                .setAllowedPaymentMethods(allowedPaymentMethods.toString())
                .setCornerRadius(20)
                .build()
        }
        catch (e: JSONException) {
            availabilityCallback.onToggle(false)
        }
        return buyButtonOptions
    }

    /**
     * Public entry point; each call starts a new asynchronous readiness check, and the listener
     * fires once per call.
     */
    fun refreshReadiness() {
        checkReadyToPay()
    }
}
