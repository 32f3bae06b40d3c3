/*
 * Gives JavaScript two Google Pay operations, an availability check and a payment, each answered
 * through its own stored promise. Both entry points save their promise, then hand the current
 * activity to a checker or checkout object that calls back into this module through the listener
 * interfaces. When the checkout needs a system screen, startActivityForResult sends it through the
 * activity's ResultHost and listens for the result, turning it into a success, error or cancel.
 * The safelyRespond helpers settle each promise at most once and then null it, so late or repeated
 * callbacks do nothing.
 */
package ae.du.cxapp.ignite.modules

import android.app.Activity
import android.app.PendingIntent

import androidx.activity.ComponentActivity

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson

import device.ActivityResult
import device.ActivityResultListener
import device.GooglePayAvailabilityChecker
import device.GooglePayAvailabilityListener
import device.GooglePayCheckout
import device.GooglePayResultListener
import device.PendingRequest
import device.ResultHost

@ReactModule(name = "DuIgniteGooglePaymentWrapper")
class DuIgniteGooglePaymentWrapper(
    reactContext: ReactApplicationContext
) :  ReactContextBaseJavaModule(reactContext), GooglePayAvailabilityListener,
    GooglePayResultListener {

    var listiner: ActivityResultListener? = null;
    var initialPromise: Promise? = null
    var paymentPromise: Promise? = null

    /**
     * Resolves with the data map as a JSON string, or rejects with a fixed code and message that
     * ignore the data; does nothing when no check is pending.
     */
    fun safelyRespondInitialPromise(
        responseType: ResponseTypes,
        data: Map<String, Any?>
    ) {
        initialPromise?.let {
            if (responseType == ResponseTypes.resolve) {
                val map = data
                val gson = Gson()
                it.resolve(gson.toJson(map))
            } else {
                it.reject("Error", "error")
            }
            initialPromise = null
        }
    }

    /**
     * Unlike the initial-promise helper, a rejection carries the JSON map as its message, so
     * JavaScript gets the status in both outcomes; for example, a cancel rejects with code Error
     * and message {"status":"canceled"}.
     */
    fun safelyRespondPaymentPromise(
        responseType: ResponseTypes,
        data: Map<String, Any?>
    ) {
        paymentPromise?.let {
            val gson = Gson()
            val map = data
            val json = gson.toJson(map)

            if (responseType == ResponseTypes.resolve) {
                it.resolve(json)
            } else {
                it.reject("Error", json)
            }

            paymentPromise = null
        }
    }

    override fun getName(): String = "DuIgniteGooglePaymentWrapper"

    @ReactMethod
    fun isGooglePayAvailable(response: Promise?) {
        val activity = currentActivity
        // The promise is stored before the activity check so that the null-activity branch can
        // reject it through the same helper.
        initialPromise = response
        if (activity == null) {
            val map = mutableMapOf<String, Any>()
            map["Error"] = "error"
            safelyRespondInitialPromise(ResponseTypes.reject, map);
            return
        }

        // The cast requires the current activity to be a ComponentActivity; the checker reports
        // back through canUseGooglePay.
        googlePayAvailable = GooglePayAvailabilityChecker(activity as ComponentActivity, this)
        googlePayAvailable?.checkAvailability()
    }

    @ReactMethod
    fun startPayingUsingGooglePay(price: String?, response: Promise?) {
        if (price.isNullOrEmpty()) {
            response?.reject("Error", Gson().toJson(mapOf("status" to "error")))
            return
        }

        val activity = currentActivity
        paymentPromise = response
        if (activity == null) {
            safelyRespondPaymentPromise(ResponseTypes.reject, mutableMapOf<String, Any?>().apply {
                put("status", "error")
            })
            return
        }

        // A new checkout replaces any earlier one, and the result listener reads
        // duGooglePayCheckout when the payment screen returns, so this field must stay set until
        // then.
        duGooglePayCheckout = GooglePayCheckout(activity!! as ComponentActivity, this)
        duGooglePayCheckout?.startPayment(price)
    }

    private var googlePayAvailable: GooglePayAvailabilityChecker? = null
    private var duGooglePayCheckout: GooglePayCheckout? = null

    override fun isGooglePayButtonEnable(isEnable: Boolean) {
    }

    override fun canUseGooglePay(isGooglePayAvailable: Boolean) {
        safelyRespondInitialPromise(ResponseTypes.resolve, mutableMapOf<String, Any>().apply {
            put("isGooglePayAvailable", isGooglePayAvailable)
        })
    }

    override fun handleGooglePaySuccess(
        token: String,
        encodedValue: String,
        cardholderAuthenticated: Boolean
    ) {
        safelyRespondPaymentPromise(ResponseTypes.resolve, mutableMapOf<String, Any>().apply {
            put("status", "success")
            put("token", token)
            put("encodedValue", encodedValue)
            put("cardHolderAuthenticated", cardholderAuthenticated)
        })
    }

    override fun handleGooglePayError(code: Int, errMessage: String?) {
        // errMessage may be null, which is why this map takes nullable values.
        safelyRespondPaymentPromise(ResponseTypes.reject, mutableMapOf<String, Any?>().apply {
            put("status", "error")
            put("error", errMessage)
        })
    }

    fun userCanceledGooglePay() {
        safelyRespondPaymentPromise(ResponseTypes.reject, mutableMapOf<String, Any>().apply {
            put("status", "canceled")
        })
    }

    /**
     * Does nothing unless the current activity implements ResultHost. Otherwise it installs a
     * listener on the host, keeps it in listiner and launches the pending intent as a
     * PendingRequest; the host's result then reaches that listener.
     */
    override fun startActivityForResult(pendingIntent: PendingIntent) {
        val activity = this.currentActivity
        if (activity !is ResultHost) {
            return
        }
        val wrapper = this
        var listener = object :ActivityResultListener{
          override  fun onActivityResult(result: ActivityResult?) {
                val resultCode = result?.let { it.resultCode() }
                // Any result other than RESULT_OK, including a null result, is reported as a user
                // cancel.
                if (result != null && resultCode == Activity.RESULT_OK) {
                    // An OK result without data is ignored
                    result.resultData?.let {
                        val checkout = duGooglePayCheckout!!
                        // When getFromIntent yields null, the listener returns without settling
                        // the payment promise.
                        PaymentData.getFromIntent(it)?.let { paymentData -> checkout.handleResult(paymentData) }
                    }
                } else {
                    wrapper.userCanceledGooglePay()
                }

            }
        }
        this.listiner = listener

        activity.setResultListener(listener)
        var pendingRequestDu =
            PendingRequest.Builder(pendingIntent)
            .build()

        activity.startPendingRequest(pendingRequestDu)
    }
}
