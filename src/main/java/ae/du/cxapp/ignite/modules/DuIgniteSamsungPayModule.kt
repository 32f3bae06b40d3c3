/*
 * Lets JavaScript ask whether Samsung Pay can be used and then pay through it, while a
 * SamsungPayHelper does the SDK work and calls back into this module. shouldShowSamsungPay creates
 * and connects the helper and requests its status, which arrives later in canUseSamsungPay.
 * payWithSamsungPay relies on that helper, so the status check has to run first. Each pending
 * promise is kept in a field, settled once by its callback and then cleared.
 */
package ae.du.cxapp.ignite.modules

import android.os.Bundle

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import device.SamsungPayHelper
import device.SamsungPayResultListener
import device.SamsungPayStatusCallback
import device.SamsungPayStatusListener

class DuIgniteSamsungPayModule(private var reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), SamsungPayResultListener, SamsungPayStatusCallback {

    private var duSamsungPay: SamsungPayHelper? = null
    private var makeSamsungPaymentPromise: Promise? = null
    private var shouldShowSamsungPayButton: Promise? = null

    override fun getName(): String = "DuIgniteSamsungPayModule"

    @ReactMethod
    fun shouldShowSamsungPay(shouldShowSamsungPayButton: Promise) {
        val activity = reactContext.currentActivity
        if (activity == null) {
            shouldShowSamsungPayButton.reject("NO_ACTIVITY", "Current activity is null")
            return
        }

        try {
            this.shouldShowSamsungPayButton = shouldShowSamsungPayButton
            // Every status check builds a fresh helper that replaces the earlier one, and this
            // module acts as both its result and status listener.
            duSamsungPay = SamsungPayHelper(activity, "YOUR_SAMSUNG_PAY_SERVICE_ID", this, this)
            duSamsungPay?.connect()
            duSamsungPay?.samsungPay?.getSamsungPayStatus(SamsungPayStatusListener(duSamsungPay!!))
        } catch (e: Exception) {
            shouldShowSamsungPayButton.reject("SAMSUNG_PAY_INIT_ERROR", "Failed to initialize Samsung Pay: ${e.message}")
        }
    }

    override fun canUseSamsungPay(canUse: Boolean) {
        shouldShowSamsungPayButton?.resolve(canUse)
        shouldShowSamsungPayButton = null
    }

    @ReactMethod
    fun payWithSamsungPay(price: String?, makeSamsungPaymentPromise: Promise) {
        if (price.isNullOrBlank()) {
            makeSamsungPaymentPromise.reject("INVALID_INPUT", "Price is null or empty")
            return
        }

        try {
            val trimmedPrice = price.trim()
            // After trimming, " 12.50 " parses to 12.5; text such as "12,50" throws
            // NumberFormatException and is rejected as INVALID_NUMBER, and amounts of zero or
            // below are rejected as INVALID_AMOUNT.
            val amount = trimmedPrice.toDouble()

            if (amount <= 0) {
                makeSamsungPaymentPromise.reject("INVALID_AMOUNT", "Price must be greater than zero")
                return
            }

            this.makeSamsungPaymentPromise = makeSamsungPaymentPromise
            // If shouldShowSamsungPay never created the helper, the !! throws and the generic
            // catch rejects with UNEXPECTED_ERROR.
            duSamsungPay!!.prepare()
            duSamsungPay!!.startPayment(amount)
        } catch (e: NumberFormatException) {
            makeSamsungPaymentPromise.reject("INVALID_NUMBER", "Price is not a valid number: $price")
        } catch (e: Exception) {
            makeSamsungPaymentPromise.reject("UNEXPECTED_ERROR", "Failed to initiate Samsung Pay: ${e.message}")
        }
    }

    override fun showSamsungSuccess(type: String?, successResponse: Bundle?, token: String?) {
        // Only the token string reaches JavaScript; type and successResponse are not passed on.
        makeSamsungPaymentPromise?.resolve(token)
        makeSamsungPaymentPromise = null
    }

    override fun showSamsungError(errorCode: Int, errorResponse: Bundle?) {
        makeSamsungPaymentPromise?.reject("SAMSUNG PAY ERROR", errorResponse!!.toString())
        makeSamsungPaymentPromise = null
    }
}
