/*
 * Starts a card payment for the bound customer account and sends the outcome to the payment view.
 * The request runs on the IO scheduler and its result is handled on the main thread. A reply with
 * a url makes the view load that url, with the reply's map as the request body. A reply without
 * one has its error code passed to requestRemote. Any failure makes the view report a
 * result-ignored and dismiss its loading dialog.
 */
package payment.webview

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import app.util2.AppUtils3
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class CardPaymentPresenter(factory: RepositoryFactory) : BaseViewModel<PaymentView>(factory) {

    /**
     * Must be set through bindCustomerAccount before submitCardPayment, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCustAccount: CustomerAccount

    companion object

    fun submitCardPayment(
        cardNum: String, cvv: String, cardHolder: String?, paymentType: String, paymentSubType: String,
        deviceFingerPrint: String, transactionId: String, deviceId: String, channel: String?,
        transactionType: String, accountType: String, agentUserName: String, locale: String,
        amount: String, lastName: String?, saveCard: Boolean, returnUrl: String?
    ) {

        // Card-adding flows charge a fixed "1" instead of the given amount, for example
        // paymentType "payment.addCard" with amount "250" sends "1".
        val amountNew = if ("recharge.addCard" == paymentType || "payment.addCard" == paymentType) "1" else amount

        // Sends the card details together with the account's identity fields. A null returnUrl is
        // sent as an empty string.
        apiClient.cachedRepository.initiateMigsPayment(
            transactionType, channel, amountNew, cvv, mCustAccount.customerId, mCustAccount.customerCode,
            locale, mCustAccount.customerType, accountType, paymentType, paymentSubType,
            mCustAccount.email, AppUtils3.localIpAddress(true), cardNum, cardHolder,
            agentUserName, mCustAccount.firstName, lastName, deviceFingerPrint,
            mCustAccount.birthDate, mCustAccount.nationality, mCustAccount.documentType,
            deviceId, saveCard, returnUrl ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<JsonObject>() {
                override fun onSuccess(jsonObject: JsonObject) {
                    try {
                        // A missing "url" key selects the error branch below.
                        val url = if (jsonObject.get("url") == null) null else jsonObject.get("url").asString

                        if (url != null) {
                            val map: JsonObject = jsonObject.getAsJsonObject("map")
                            val jsonObject = JSONObject(
                                map.toString()
                            )

                            // The "map" object is re-parsed as an org.json object so that
                            // AppUtils3.toQueryBytes can encode it as the payload for the page.
                            view.loadPaymentUrl(url, AppUtils3.toQueryBytes(jsonObject), transactionId)
                        } else {
                            val errorElement: JsonElement = jsonObject.get("error")
                            val errorJObj = errorElement.asJsonObject

                            val errorObj = JSONObject(errorJObj.toString())

                            // "0" remains the code only when the read below throws
                            // ClassCastException, which is reported and then ignored.
                            var code: String? = "0"
                            try {
                                code = errorObj.getString("code")
                            } catch (cce: ClassCastException) {
                                DuLogs.reportException(cce)
                            }
                            this@CardPaymentPresenter.requestRemote(
                                code!!,
                                null,
                                "GETMIGSURL",
                                "v2/payments/migsurl"
                            )
                        }
                    } catch (e: Exception) {
                        // A missing "map" or "error" object, or any other parsing failure, ends in
                        // the same error path as a failed request.
                        DuLogs.reportException(e)
                        onError(e)
                    }
                }

                // Reports code "0" with the exception message for this endpoint and always hides
                // the loading dialog.
                override fun onError(e: Throwable) {
                    view.onResultIgnored("0", e.message, "v2/payments/migsurl")
                    view.dismissLoadingDialog()
                }
            })
    }

    /**
     * Must run before submitCardPayment.
     */
    fun bindCustomerAccount(currentCustomerAccount: CustomerAccount) {
        mCustAccount = currentCustomerAccount
    }
}
