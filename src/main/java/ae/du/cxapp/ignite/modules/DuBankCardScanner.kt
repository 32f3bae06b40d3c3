/*
 * Connects a JavaScript card-scan request to the card.io scanner and answers with the scanned card
 * as JSON. scanCard checks that the current activity is a CardScanHost, shows its progress and
 * registers this module as the host's result handler. It then stores the promise and launches the
 * scanner for a result. The host passes results to onActivityResult, which settles the stored
 * promise once and clears it; a second scanCard call replaces any promise still pending.
 */
package ae.du.cxapp.ignite.modules

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.google.gson.Gson
import com.google.gson.JsonNull

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import device.ActivityResultHandler
import device.CardScanHost

@ReactModule(name = "DuBankCardScanner")
class DuBankCardScanner(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) , ActivityResultHandler {

    /**
     * Tags the scanner launch, and onActivityResult only claims results that carry this same code.
     */
    private val CARD_SCAN_REQUEST_CODE = 333;
    var promise: Promise?=null
    override fun getName(): String = "DuBankCardScanner"

    @ReactMethod
    fun scanCard( promise: Promise?){
        val activity = reactApplicationContext.currentActivity
        if (activity == null || activity !is CardScanHost) {
            // fallback if not of expected type
            promise?.reject("Activity not expected", "Scan Card Activity not expected");
            return;
        }
        val cardScanHost = activity as CardScanHost
        cardScanHost.showProgress()
        // Registering as the handler lets the host route the scanner's result to onActivityResult
        // below.
        cardScanHost.setResultHandler(this)
        this.promise = promise
        startCardScanner(activity)
    }

    /**
     * Asks card.io for the card number alone: expiry, CVV, postal code and cardholder name are not
     * required, manual entry and confirmation are skipped, and the app theme is kept.
     */
    private fun startCardScanner(activity:Activity) {
        val intent = Intent(activity, CardIOActivity::class.java)
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        intent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, Color.BLACK)
         intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME,false)
         intent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
          intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        intent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
       intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        activity.startActivityForResult(intent, CARD_SCAN_REQUEST_CODE)
    }
  override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Returns true only for this module's code, so the host knows the result was consumed;
        // other codes return false and leave the promise untouched.
        if (requestCode == CARD_SCAN_REQUEST_CODE) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val scanResult: CreditCard? =
                    data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                
                // Gson serializes the whole CreditCard by reflection; if the extra decodes to
                // null, the promise resolves with the JSON text null instead of rejecting.
                val cardDataMap = scanResult?.let { creditCard ->
                  Gson().toJson(creditCard,creditCard::class.java)
                } ?: Gson().toJson(JsonNull.INSTANCE)
                
                // Return the credit card data as a JSON string
                promise?.resolve(cardDataMap)
                this.promise = null
            } else {
                // Handle the case where data is null or doesn't have the requested extra key
                promise?.reject("No Credit Card Data Returned", "Card Scan: No Credit Card Data Returned")
                this.promise = null
            }
            return true
        }
        return false
    }
}
