/*
 * Turns a chosen trouble type into an external-access request for a fixed-line contract, sends it
 * through the card repository, and hands the returned request ID to the view as a form POST. The
 * call chain is submitTroubleRequest, then normalizeTroubleCode, then buildRequest and
 * findContract. The reply is handled on the main thread by handleRequestSuccess, which calls
 * toServiceType and then view2.postUrl. contractList must be assigned before submitTroubleRequest.
 * The customer fields are read from the session once, when the view model is built.
 */
package ui.troubleshoot

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.util2.AppUtils3
import com.google.gson.JsonObject
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessRequest
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessResponose
import org.json.JSONException
import org.json.JSONObject

/** ViewModel for this screen. */
class TroubleshootViewModel(val factory: RepositoryFactory)
    : BaseViewModel<WebPostView>(factory) {

    /**
     * Must hold at least one contract. An empty list makes findContract throw
     * IndexOutOfBoundsException.
     */
    lateinit var contractList: List<Contract>
    /**
     * Read once at construction, so later session changes are not reflected here.
     */
    var accountCode: String = factory.getSession().getSettings().getCurrentUserCode()
    var customerId: String = factory.getSession().getSettings().getCurrentUserId()
    var customerType: String = factory.getSession().getSettings().getCustomerType()

    /**
     * Returns the first contract in list order that matches the code. Example: "TV" with
     * [broadband, DU TV] returns the second entry. An unmatched or unknown code, including "",
     * falls back to contractList[0].
     */
    fun findContract(troubleWith: String): Contract {
        for (contract in contractList) {
            when {
                troubleWith == "BB" && contract.isBroadBand -> return contract
                // A landline matches either by a case-insensitive "landline" rate plan or by the
                // isLandLine flag.
                troubleWith == "LL" && (contract.rateplan.equals("landline", ignoreCase = true) || contract.isLandLine) -> return contract
                troubleWith == "TV" && contract.isDUTV -> return contract
            }
        }
        return contractList[0]
    }

    fun buildRequest(troubleWith: String): RequestAppExtAccessRequest {
        val contract = findContract(troubleWith)
        // Serialized to a JSON string and attached through setWcsData.
        val wcsData = JsonObject()

        wcsData.addProperty("transactionType", "revenue")
        wcsData.addProperty("transaction", "Home troubleshoot")
        wcsData.addProperty("msisdn", contract.getMSISDN())
        wcsData.addProperty("segment", "fixed")
        wcsData.addProperty("customerType", customerType)
        wcsData.addProperty("accountCode", accountCode)
        wcsData.addProperty("subDetails2", troubleWith)

        val request = RequestAppExtAccessRequest()

        request.customerCode = accountCode
        request.customerID = customerId
        request.contractID = contract.getContractId()
        request.contractCode = contract.getContractCode()
        request.contractType = contract.getContractType()

        request.channel = "Example-App"
        request.application = "SSC"
        request.platform = "android"
        request.setWcsData(wcsData.toString())

        return request
    }

    fun submitTroubleRequest(troubleWith: String) {
        // Codes other than BB, LL and TV become "", which picks the first contract.
        // handleRequestSuccess still receives the raw code, and toServiceType maps it to "".
        val troubleCode = normalizeTroubleCode(troubleWith)
        val request = buildRequest(troubleCode)
        // The network call runs on the io scheduler, and the callbacks run on the main thread,
        // where the view methods are called.
        factory.cardRepository.requestAppExtAccess(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(object : ResponseCallback<RequestAppExtAccessResponose>() {

                    override fun onSuccess2(response: RequestAppExtAccessResponose) {
                        // Any exception thrown while reading the ID or building the POST data is
                        // reported and swallowed, so the view gets no postUrl.
                        try {
                            val id = response.returnData.requestID
                            handleRequestSuccess(id, troubleWith)
                        } catch (e: Exception) {
                            DuLogs.reportException(e)
                        }
                    }

                    override fun onRemoteError(code: String, message: String) {
                        // The view sees the error with this callback's endpoint name before the
                        // base class handles it.
                        val callbacks = view2
                        callbacks?.onResultIgnored(code, message, endpointName)
                        super.onRemoteError(code, message)
                    }

                    override fun getEndpointName(): String = "/v2/services/requestAppExtAccess"
                }))
    }

    /**
     * A JSONException from put reaches the catch in onSuccess2.
     */
    @Throws(JSONException::class)
    fun handleRequestSuccess(requestId: String, troubleWith: String) {
        val postData = JSONObject()

        postData.put("requestID", requestId)
        postData.put("serviceType", toServiceType(troubleWith))

        val callbacks = view2

        // Example: requestID "123" with "LL" gives {"requestID":"123","serviceType":"ll"}, which
        // AppUtils3.toQueryBytes turns into the POST body.
        callbacks?.postUrl(getBaseUrl(), AppUtils3.toQueryBytes(postData))
    }

    /**
     * Only BB is spelled out as "broadband"; the other codes are lowercased, and unknown codes map
     * to "".
     */
    fun toServiceType(troubleWith: String): String {
        return when (troubleWith) {
            "BB" -> "broadband"
            "LL" -> "ll"
            "TV" -> "tv"
            else -> ""
        }
    }

    /**
     * Lets only the three known codes through and collapses everything else to "".
     */
    fun normalizeTroubleCode(troubleWith: String): String {
        return when (troubleWith) {
            "BB" -> "BB"
            "LL" -> "LL"
            "TV" -> "TV"
            else -> ""
        }
    }

    fun getBaseUrl(): String {
        return "https://myaccount.example/ssc/"
    }
}
