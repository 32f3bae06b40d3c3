/*
 * Runs a Samsung Pay in-app payment and reports back through the two callbacks passed to the
 * constructor. initSdk has to be called first, because it sets the lateinit SDK objects that every
 * later call reads. checkSamsungPayReady asks the SDK for its status, reports whether payment is
 * available and, when it is, starts a card-info request. requestPayment builds a custom sheet from
 * the amount and starts the payment. The SDK result comes back through paymentListener, which
 * turns the 3DS credential into a Base64 JSON payload for onPaymentSucceeded.
 */
package du.samsungpay

import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import java.nio.charset.StandardCharsets
import app.util2.AppConstants2
import org.json.JSONException
import org.json.JSONObject
import app.samsungpay.ResultCallback
import app.callbacks3.BooleanCallback

class SamsungPayHelper(
    private val context: Context,
    private val serviceId: String,
    val duSamsungPayCallBack: PaymentCallback,
    val duSamsungPayAvailableCallBack: BooleanCallback
) {
    private lateinit var samsungPay: SamsungPay
    private lateinit var mPaymentManager: PaymentManager

    private lateinit var partnerInfo : PartnerInfo
    /**
     * Set by createAmountControl on each requestPayment. onCardInfoUpdated reads it again so the
     * sheet total stays at the requested amount after the user switches cards. It is 0.0 before
     * the first payment.
     */
    private var amount: Double = 0.0
    /**
     * The same id is used to add the control in createAmountControl and to look it up in
     * onCardInfoUpdated, so both places must keep the same value.
     */
    private val amountControlId: String = "amountControlId"
    private val productItemId: String = "productItemId"
    private val cardListener: PaymentManager.CardInfoListener = CardListCallback()
    private val paymentListener: PaymentManager.CustomSheetTransactionInfoListener = object : PaymentManager.CustomSheetTransactionInfoListener {
        override fun onFailure(i: Int, errorData: Bundle) {
            // Payment failed
             duSamsungPayCallBack.onPaymentFailed(i, errorData)
        }

        // The credential must be JSON with a "3DS" object holding "data" and "version". The data
        // is Base64-decoded to UTF-8 text, cut after its first '}', and its "kid" becomes
        // publicKeyHash. The data itself is passed on in Base64 form.
        override fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle) {
            try {
                val jsonObject = JSONObject(paymentCredential)
                val dataValue = jsonObject.getJSONObject("3DS").getString("data")
                val versionValue = jsonObject.getJSONObject("3DS").getString("version")
                val decodeString = String(Base64.decode(dataValue, Base64.DEFAULT), StandardCharsets.UTF_8)
                // Keeps the text up to and including the first '}'. For example, {"kid":"k1"}.xyz
                // becomes {"kid":"k1"}, which JSONObject can then parse.
                val decodeTruncate =  truncateAfterChar(input=decodeString, targetChar='}')
                // parseKid returns an empty string when the text is not JSON or has no "kid". In
                // that case publicKeyHash is empty but the payment is still reported as succeeded.
                val decodeKid = parseKid(decodeTruncate)
                // dataValue is already Base64 text. Here the UTF-8 bytes of that text are encoded
                // as Base64 once more.
                val dataValueEncoded = encodeBase64(input=dataValue).toString()

                val jsonObjectFinal = JSONObject()
                jsonObjectFinal.put("publicKeyHash", decodeKid)
                jsonObjectFinal.put("version", versionValue)
                jsonObjectFinal.put("data", dataValueEncoded)

                val finalPayload = jsonObjectFinal.toString()
                // NO_WRAP keeps the whole payload on one line with no line breaks.
                val finalPayloadEncoded = encodeBase64(input=finalPayload).toString()

                // Payment Succeeded
                duSamsungPayCallBack.onPaymentSucceeded(paymentCredential, extraPaymentData, finalPayloadEncoded)
            } catch (ignored: IllegalArgumentException) {
                // A missing "3DS" key raises JSONException, and bad Base64 raises
                // IllegalArgumentException. Each error is reported as code 0 with an empty Bundle,
                // and onPaymentSucceeded is not called.
                duSamsungPayCallBack.onPaymentFailed(0,Bundle())
            } catch (e: JSONException) {
                duSamsungPayCallBack.onPaymentFailed(0,Bundle())
            } catch (e: NullPointerException) {
                duSamsungPayCallBack.onPaymentFailed(0,Bundle())
            }
        }

        // Called when the user picks a different card. It applies the stored amount to the sheet's
        // amount control again and sends the sheet back through updateSheet. Errors from
        // updateSheet are only printed.
        override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
            val control = customSheet.getSheetControl(amountControlId)

            val updatePrice = control as AmountBoxControl

            updatePrice.setAmountTotal(amount, "_price_only_")
            customSheet.e(updatePrice)
            try {
                mPaymentManager.updateSheet(customSheet)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    class CardListCallback : PaymentManager.CardInfoListener {
        override fun onResult(cardResponse: List<CardInfo>) {
            val cardCount = cardResponse.size

            for (i in 0 until cardCount) {
                val brand = cardResponse[i].getBrand()

                if (brand === SpaySdk.Brand.AMERICANEXPRESS) {
                    continue
                }
            }
        }

        override fun onFailure(i: Int, errorData: Bundle) {
        }
    }

    /**
     * Returns the UTF-8 bytes of input as single-line Base64. For example, "ab" gives "YWI=".
     */
    private fun encodeBase64(input: String): String? {
        val data: ByteArray = input.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    /**
     * Builds a new list on each call. The same brands are used for the card-info filter and for
     * the brands allowed on the payment sheet.
     */
    private fun supportedBrands() : ArrayList<SpaySdk.Brand> {
        // Set Card Brands for filtering.
        val cardBrands: ArrayList<SpaySdk.Brand> = ArrayList()
        cardBrands.add(SpaySdk.Brand.VISA)
        cardBrands.add(SpaySdk.Brand.MASTERCARD)
        cardBrands.add(SpaySdk.Brand.AMERICANEXPRESS)
        return cardBrands
    }

    private fun parseKid(decodeString: String): String {
        return try {
            val jsonObject = JSONObject(decodeString)
            jsonObject.getString("kid")
        } catch (e: JSONException) {
            ""
        }
    }
    /**
     * Both SamsungPay and PaymentManager are built from the same PartnerInfo, which carries
     * serviceId and marks the service type as in-app payment.
     */
    fun initSdk() {
        val serviceType: Bundle = Bundle()
        serviceType.putString(
            "PartnerServiceType",
            SpaySdk.ServiceType.INAPP_PAYMENT.toString()
        )

        partnerInfo = PartnerInfo(serviceId, serviceType)
        samsungPay = SamsungPay(context, partnerInfo)
        mPaymentManager = PaymentManager(context, partnerInfo)
    }

    /**
     * The answer arrives asynchronously through duSamsungPayAvailableCallBack. The only branch
     * that reports true is status 2 in onFailure, and that branch calls requestCards before
     * reporting.
     */
    fun checkSamsungPayReady() {
        samsungPay.z(object : ResultCallback {
            override fun onSuccess(status: Int, data: Bundle?) {
                duSamsungPayAvailableCallBack.onResult(false)
            }

            override fun onFailure(status: Int, data: Bundle?) {
                when (status) {
                    0 -> {
                        duSamsungPayAvailableCallBack.onResult(false)
                    }

                    1 -> {
                        // data!! throws if a status-1 result comes with no Bundle. For the two
                        // errorReason values checked here, one more samsungPay call is made before
                        // false is reported.
                        val errorReason = data!!.getInt("errorReason")
                        if (errorReason == -357) {
                            samsungPay.A()
                        } else if (errorReason == -356) {
                            samsungPay.y()
                        }
                        duSamsungPayAvailableCallBack.onResult(false)
                    }

                    2 -> {
                        requestCards()
                        duSamsungPayAvailableCallBack.onResult(true)
                    }

                    else -> duSamsungPayAvailableCallBack.onResult(false)
                }
            }
        })
    }
    /**
     * Also saves the amount for onCardInfoUpdated. For example, 25.0 gives one "Items" line of
     * 25.0 and a total of 25.0, in AED.
     */
    private fun createAmountControl(amount: Double) : AmountBoxControl {
        this.amount = amount
        val amountBoxControl = AmountBoxControl(amountControlId, "AED")
        amountBoxControl.addItem(productItemId, "Items", amount, "")
        amountBoxControl.setAmountTotal(amount, "_price_only_")

        return amountBoxControl
    }

    /**
     * The brand list is stored under the "card_brand_filter" key of the Bundle passed to
     * requestCardInfo.
     */
    private fun buildCardFilterBundle(): Bundle {
        val filterBundle = Bundle()
        filterBundle.putParcelableArrayList(
            "card_brand_filter",
            supportedBrands()
        )
        return filterBundle
    }

    private fun buildPaymentInfo(amount: Double, merchantId: String, merchantName: String): CustomSheetPaymentInfo {
        val billingAddress = CustomSheet()
        billingAddress.b(createAmountControl(amount))

        // The order number is the current time in milliseconds as text, so two payments started in
        // the same millisecond would share it. No address is shown on the sheet.
        return CustomSheetPaymentInfo.Builder().
            setMerchantId(merchantId).
            setOrderNumber(System.currentTimeMillis().toString()).
            setMerchantName(merchantName).
            setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW).
            setAllowedCardBrands(supportedBrands()).
            p(true).
            u(false).
            setCustomSheet(billingAddress).
            build()
    }
    /**
     * For example, "ab}cd" with '}' gives "ab}".
     */
    private fun truncateAfterChar(input: String, targetChar: Char): String {
        val index = input.indexOf(targetChar)
        if (index == -1) return input // Character not found, return the original string
        return input.substring(0, index + 1) // Includes the character itself
    }
    private fun requestCards() {
        mPaymentManager.requestCardInfo(
            buildCardFilterBundle(),
            cardListener
        )
    }
    /**
     * The merchant id and name come from AppConstants2. The result is delivered to paymentListener
     * rather than returned, and initSdk must have run first.
     */
    fun requestPayment(amount: Double) {
        val temp = AppConstants2.PAYMENT_SAMSUNG_MERCHANT_ID
        val tempMerchantName = AppConstants2.PAYMENT_MERCHANT_NAME

        mPaymentManager.startInAppPayWithCustomSheet(
            buildPaymentInfo(amount, temp, tempMerchantName),
            paymentListener
        )
    }
}
