/*
 * Starts a Google Pay payment for a given price and reports the outcome through
 * NotificationCallbacks. requestPayment builds a request JSON with GooglePayConfig and passes it
 * to PaymentsClient.loadPaymentData. When the task completes, there are three outcomes: a
 * successful result goes to deliverPaymentData; a resolvable failure hands its PendingIntent to
 * the callbacks; any other failure becomes onError. The Intent returned by that resolution can be
 * passed back to handleActivityResult, which leads to the same deliverPaymentData path.
 * deliverPaymentData reads the payment token and the cardholder authentication flag from the
 * PaymentData JSON.
 */
package googlepay

import android.content.Intent
import android.util.Base64
import androidx.activity.ComponentActivity
import googlepay2.GooglePayConfig
import notify.NotificationCallbacks
import app.util2.AppConstants2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

class GooglePayPaymentLoader(context: ComponentActivity, duGooglePayCheckoutCallBacks: NotificationCallbacks) {

    private val activity: ComponentActivity = context
    private val callbacks: NotificationCallbacks = duGooglePayCheckoutCallBacks
    /**
     * Created once at construction and reused for every requestPayment call.
     */
    private var paymentsClient: PaymentsClient = GooglePayConfig.createPaymentsClient(context)
    /**
     * Does nothing if the Intent holds no PaymentData, so no callback fires in that case.
     */
    fun handleActivityResult(resultData: Intent) {
        val paymentData: PaymentData? = PaymentData.getFromIntent(resultData)
        if(paymentData !=null)
            deliverPaymentData(paymentData)
    }

     fun requestPayment(price: String) {
        // Signals the start of the request; the completion listener sends the matching
        // onStateChanged(true).
        callbacks.onStateChanged(false)
         val merchantName: String = AppConstants2.PAYMENT_MERCHANT_NAME
         val googleMerchantId: String = AppConstants2.PAYMENT_GOOGLE_MERCHANT_ID
         val paymentData = createPaymentTask(price,
             merchantName,
             googleMerchantId
         )
       paymentData.addOnCompleteListener { completedTask ->
            if (completedTask.isSuccessful) {
                completedTask.result.let(::deliverPaymentData)
            } else {
                when (val exception = completedTask.exception) {
                    is ResolvableApiException -> {
                            val resolvable: ResolvableApiException = exception
                          // The PendingIntent is handed to the caller to launch; its result Intent
                          // can then be passed to handleActivityResult.
                          callbacks.onIntentReady(resolvable.resolution)
                    }
                    is ApiException -> {
                        reportError(exception.statusCode, exception.message)
                    }
                    else -> {
                        // Any failure that is not an ApiException is reported with
                        // CommonStatusCodes.INTERNAL_ERROR and a fixed message.
                        reportError(
                            CommonStatusCodes.INTERNAL_ERROR,
                            ("Unexpected non API" + " exception when trying to deliver the task result to an activity!")
                        )
                    }
                }
            }
            // Runs after every branch, including the resolvable one, so the state flips back to
            // true even while the resolution screen is still to be shown.
            callbacks.onStateChanged(true)
        }
    }
    private fun createPaymentTask(
        price: String,
        merchantName: String,
        googleMerchantId: String,
    ): Task<PaymentData> {
        val paymentDataRequestJson: JSONObject =
            GooglePayConfig.getPaymentDataRequest(price,merchantName, googleMerchantId)
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        val result: Task<PaymentData> = paymentsClient.loadPaymentData(request)
        return result
    }
    private fun reportError(errorCode: Int, errorMessage: String?) {
        // A null message is sent as an empty string.
        callbacks.onError(errorCode,errorMessage.orEmpty())
    }
     /**
      * If paymentMethodData or tokenizationData.token is missing, the outer JSONException turns
      * into onError with code 0 and no onNotify call.
      */
     private fun deliverPaymentData(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson()
        try {
            val paymentMethodData =
                JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val billingName = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            val encode = base64Encode(billingName)
            // Stays false when info.assuranceDetails.cardHolderAuthenticated is absent, because
            // the inner JSONException is caught and ignored.
            var isCardHolderAuthenticated = false
            try {
                isCardHolderAuthenticated = paymentMethodData.getJSONObject("info")
                    .getJSONObject("assuranceDetails").getBoolean("cardHolderAuthenticated")
            }
            catch (e : JSONException){

            }
            // Sends the token string both raw and Base64-encoded, together with the authentication
            // flag.
            callbacks.onNotify(billingName, encode, isCardHolderAuthenticated)
        } catch (error: JSONException) {
            callbacks.onError(0, error.toString())
        }
    }
    private fun base64Encode(value: String): String {
        // Flag 0 is Base64.DEFAULT, so long output is wrapped with line breaks and ends with a
        // newline.
        return Base64.encodeToString(value.toByteArray(StandardCharsets.UTF_8), 0)
    }
}
