/*
 * Loads a customer's credit-limit bounds, lets the screen step a typed amount up or down, and
 * sends a change request. fetchCreditLimitInfo fills the limit and eligibility fields and shows
 * the range on the view. submitCreditLimitUpdate builds its request from those fields, so it
 * should follow a completed fetch. Both requests run on the io scheduler and report back on the
 * main thread.
 */
package app.creditlimit.ui

import device.ApiClient
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.creditlimit.CustomerCreditLimitInfoResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreditLimitPresenter(factory: RepositoryFactory) :
    BaseViewModel<ManageCreditLimitView>(factory) {

    /**
     * These values stay 0.0 until a fetch returns them, and a value the response leaves null keeps
     * its earlier value.
     */
    var minCreditLimit: Double = 0.0
    var maxCreditLimit: Double = 0.0
    var totalOutstandingAmount: Double = 0.0
    var currentCreditLimit: Double = 0.0
    var eligible: Boolean = false
    var responseCode: String? = null
    /**
     * Set true just before the update request, and set false when that request succeeds or reports
     * a remote error.
     */
    val loading = MutableLiveData<Boolean>()

    val eligibilityMessage1 = "CL_ELIGIBILITY_MESSAGE_1"
    val eligibilityMessage2 = "CL_ELIGIBILITY_MESSAGE_2"
    val eligibilityMessage3 = "CL_ELIGIBILITY_MESSAGE_3"
    val eligibilityMessage4 = "CL_ELIGIBILITY_MESSAGE_4"
    val eligibilityMessage5 = "CL_ELIGIBILITY_MESSAGE_5"
    val eligibilityMessage6 = "CL_ELIGIBILITY_MESSAGE_6"
    val eligibilityMessage7 = "CL_ELIGIBILITY_MESSAGE_7"

    /**
     * Session values are read once, when the presenter is built, so a later account change in the
     * session is not seen here.
     */
    private val customerId = ApiClient.getSession().getSettings().getCurrentUserId()
    private val customerCode = ApiClient.getSession().getSettings().getCurrentUserCode()
    private val msisdn = ApiClient.getSession().getSettings().getSelectedAccountMsisdn()
    private val ratePlan = ApiClient.getSession().getSettings().getSelectedAccountRatePlan()
    // Segment is only known when a customer code is present
    private val segment = if (ApiClient.getSession().getSettings().getCurrentUserCode().isNotEmpty()) ApiClient.getSession().getSettings().getCustomerType() else ""

    fun fetchCreditLimitInfo() {
        ApiClient.getApiService().fetchCreditLimit(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object :
                    ResponseCallback<CustomerCreditLimitInfoResponse>() {
                    override fun onSuccess2(response: CustomerCreditLimitInfoResponse?) {
                        // A null response skips parsing, but the view is still shown the range
                        // below, using whatever the fields already hold.
                        response?.let { apiRes ->
                            try {
                                apiRes.customerCreditLimitInfoResponse?.response?.let { info ->
                                    info.minCL?.let { minCreditLimit = it.toDouble() }
                                    info.maxCL?.let { maxCreditLimit = it.toDouble() }
                                    info.tOA?.let { totalOutstandingAmount = it.toDouble() }
                                    info.currentCL?.let { currentCreditLimit = it.toDouble() }
                                    // Eligibility is true for "Y" in any case, for example "y",
                                    // and false for any other non-null value.
                                    info.eligibility?.let { eligible = it.equals("Y", true) }
                                    // This is copied even when null, unlike the fields above.
                                    responseCode = info.code
                                }
                            } catch (e: Exception) {
                                // An exception here is only logged: fields assigned before it keep
                                // their new values and the rest stay as they were.
                                DuLogs.v(
                                    CreditLimitPresenter::class.java.simpleName,
                                    "",
                                    e
                                )
                            }
                        }
                        view?.showCreditLimitRange(
                            minCreditLimit, maxCreditLimit, currentCreditLimit
                        )
                    }

                    override fun onRemoteError(code: String, message: String) {
                        view?.onResultIgnored(code, message, endpointName)
                    }

                    override fun getEndpointName(): String =
                        "/v2/customers/customerCreditLimitInfo"
                })
            )
    }

    fun computeIncrement(amountValue: String): String {
        // Blank input starts the amount at 1, whatever the bounds.
        if (amountValue.isBlank()) {
            return "1"
        }

        val currentValue = amountValue.toDouble()
        // Steps up by one but never past the maximum: with a maximum of 10, "5" gives "6.0", "9.5"
        // gives "10.0", and "12" is pulled down to "10.0".
        val updatedValue = if (currentValue < maxCreditLimit) {
            minOf(currentValue + 1, maxCreditLimit)
        } else {
            maxCreditLimit
        }

        // Double.toString keeps a decimal part, so results read like "6.0", not "6".
        return updatedValue.toString()
    }

    fun reduceByOne(amountValue: String): String {
        if (amountValue.isBlank()) {
            return ""
        }

        val currentValue = amountValue.toDouble()
        // Positive values drop by one, so "3" gives "2.0", while zero or negative values become
        // "0.0".
        val updatedValue = if (currentValue > 0) currentValue - 1 else 0.0

        return updatedValue.toString()
    }

    /**
     * The old and maximum limits come from the last fetch, so before any fetch they are sent as
     * "0.0"; segment is empty when the session has no customer code.
     */
    fun buildUpdateParams(newCreditLimit: String): HashMap<String, String> =
        hashMapOf(
            "customerCode" to customerCode,
            "customerId" to customerId,
            "source" to "DUAPP",
            "segment" to segment,
            "newCreditLimit" to newCreditLimit,
            "oldCreditLimit" to currentCreditLimit.toString(),
            "maxCreditLimit" to maxCreditLimit.toString(),
            "accountType" to "Mobile",
            "msisdn" to msisdn,
            "ratePlan" to ratePlan,
            "os" to "Android"
        )

    fun submitCreditLimitUpdate(newCreditLimit: String) {
        loading.setValue(true)
        ApiClient.getApiService().updateCustomerFields(buildUpdateParams(newCreditLimit))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object : ResponseCallback<EmptyResponse>() {
                    override fun onSuccess2(response: EmptyResponse) {
                        loading.setValue(false)
                        // On success the view gets the requested limit, a success flag and the
                        // current time as formatted by AppUtils3.
                        view?.submitCreditLimit(
                            newCreditLimit, true, AppUtils3.getFormattedDateTimeDdMmmYyyyHhMm(), customerCode
                        )
                    }

                    override fun onRemoteError(code: String, message: String) {
                        loading.setValue(false)
                        view?.onResultIgnored(code, message, endpointName)
                    }

                    override fun getRequestName(): String = "CREDITLIMITUPDATEREQ"
                    override fun getEndpointName(): String =
                        "/v2/customers/creditLimitUpdateReq"
                })
            )
    }
}
