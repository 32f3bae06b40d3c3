/*
 * Runs an eligibility check for a subscription and publishes each outcome as an
 * ActivateDisneyState through state. The entry point is checkDisneyStatus. A commitment check
 * either goes straight to the view-and-activate step or falls through to fetchEligibleRatePlans,
 * which picks the matching DisneyMatrix row. processSubscription then splits by contract kind:
 * fixed plans validate startDate, the listed rate plans use today's date, and the rest compare an
 * active offer's start date. completeActivation turns the date results into error or success
 * states, and most outcomes also send a log request on the io scheduler.
 */
package disney

import api2.CommonService
import app.account.RepositoryFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.ratePlanIdORPromoName
import lanmetec.duapp.datamodels.models.disney.DisneyCheckResponse
import lanmetec.duapp.datamodels.models.disney.DisneyEligibleRatePlans
import lanmetec.duapp.datamodels.models.disney.DisneyMatrix
import lanmetec.duapp.splash.R
import app.util2.AppUtils2
import app.util2.DateFormatter
import app.util2.DateFormatter.DateFormat2
import app.util2.UiText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Callers must assign contract before checkDisneyStatus, and for fixed contracts also
 * fixedRatePlanId and startDate, because the matrix match and processSubscription read them.
 */
class DisneySubscriptionViewModel(userCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks?>(userCaseProvider) {

    /**
     * Every later update is a copy of the current value, so fields not named in a copy, such as an
     * earlier postData or remoteApiName, carry over; if the value were null the copy would also be
     * null.
     */
    private val mutableState = MutableLiveData(
        ActivateDisneyState(step = SubscriptionStep.INIT_STATE, error = null, postData = null)
    )

    val state: LiveData<ActivateDisneyState> = mutableState

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so
     * checkDisneyStatus fails if it is called too early.
     */
    lateinit var contract: Contract

    /**
     * Read only by the fixed-plan branch of processSubscription, where it is converted and then
     * checked against the matrix activation date.
     */
    var startDate: String? = null

    // Valid for Fixed plans only
    var fixedRatePlanId: String? = null


    /**
     * Fire-and-forget: subscribed on the io scheduler with no observeOn, and LogCallback ignores
     * both success and remote errors, so logging never changes state.
     */
    private fun sendCommonLog(
        success: Boolean,
        contract: Contract,
        statusDetail: String? = "",
        bulk: Boolean = false
    ) {
        apiClient.session.activeRepo.create(CommonService::class.java)
            .logWcsRequest(buildLogRequest(success, contract, statusDetail, bulk), true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(createErrorCallback(LogCallback()))
    }

    /**
     * Returns the matching offer's startDate when it falls strictly after matrix.activationDate,
     * and "NOT_ELIGIBLE" when it is on or before it, so an offer starting on the activation day is
     * rejected. It returns null when no offer code matches or a date fails to parse.
     */
    private fun findOfferStartDate(response: ActiveOffersResponse, matrix: DisneyMatrix): String? {
        val offer =
            response.activeOffer.offerList.firstOrNull { it.offerCode.equals(matrix.offerCode) }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            // When no offer matches, offer?.startDate is null and parse throws, which lands in the
            // NullPointerException branch below.
            val disneyActiveOffer: Date = dateFormat.parse(offer?.startDate)
            val disneyEligibleDate: Date = dateFormat.parse(matrix.activationDate)
            if (disneyActiveOffer.after(disneyEligibleDate)) {
                return offer?.startDate
            }
            return "NOT_ELIGIBLE"
        } catch (e: ParseException) {
            DuLogs.reportException(e)
        } catch (e: NullPointerException) {
            DuLogs.reportException(e)
        }
        // A null result makes completeActivation report the invalid-date error.
        return null
    }

    private fun processSubscription(matrix: DisneyMatrix, contract: Contract, date: String?) {
        if (contract.isFixed) {
            // Stays empty if conversion throws, including when date is null and the !! fails.
            // validateStartDate then returns "", which completeActivation treats as an invalid
            // date.
            var startDate = ""
            try {
                startDate = DateFormatter.convertDate(
                    DateFormat2.yyyy_MM_dd,
                    DateFormat2.YYYYMMddTHHmmssXXX,
                    date!!,
                    "en"
                )
            } catch (e: Exception) {
                DuLogs.reportException(e)
            }

            // Date comparison to know if user is in eligibility
            val offerDate = validateStartDate(startDate, matrix)
            completeActivation(offerDate, contract, matrix)
        } else if (isOasisRatePlan(contract)) {
            // These rate plans skip any date comparison and are logged as a success straight away.
            sendCommonLog(true, contract)
            val currentDate: String = DateFormatter.getCurrentDate(DateFormat2.yyyy_MM_dd)
            mutableState.value = state.value?.copy(
                step = SubscriptionStep.VIEW_AND_ACTIVATE_DISNEY,
                postData = AppUtils2.buildDisneyPostData(
                    contract.contractCode,
                    currentDate,
                    matrix
                )
            )
        } else {
            // All other contracts need their active offers before a start date can be judged.
            fetchActiveOffers(contract, matrix)
        }
    }


    private fun buildLogRequest(
        success: Boolean,
        contract: Contract,
        statusDetail: String? = "",
        bulk: Boolean = false
    ): CommonLogWcsRequest {
        // The bulk flag only selects the transaction name; the other fields come from the session
        // settings, the contract and the clock.
        val transaction = if (bulk) "DisneyBulkSubscription" else "DisneyPlusSubscription"
        val request = CommonLogWcsRequest()
        request.accountCode = userId
        // The id is the current time formatted with DDMMYYHHMMSS, so it is unique only up to that
        // precision.
        request.uniqueRequestId = DateFormatter.getCurrentDate(DateFormat2.DDMMYYHHMMSS)
        request.customerType = apiClient.session.settings.customerType
        request.msisdn = contract.mainServiceNumber
        request.transactionType = "no revenue"
        request.segment = apiClient.session.settings.customerType
        request.subSegment = null
        request.ratePlan = contract.rateplan
        request.transaction = transaction
        request.transactionStart = DateFormatter.getCurrentDate(DateFormat2.MMM_DD_YYYY_HH_MM_SS_A)
        request.status = if (success) "Success" else "Failed"
        request.sourceBundle = "Du-App"
        request.statusDetail = statusDetail
        return request
    }

    class LogCallback : BaseViewModel.ResponseCallback<EmptyResponse>() {
        override fun onSuccess2(response: EmptyResponse) {}
        override fun onRemoteError(code: String, message: String) {}
        override fun getEndpointName(): String {
            return "v1/common/log"
        }
    }

    /**
     * Only the part of the contract code after its first "R" is sent: "ABR123" becomes "123". With
     * no "R", indexOf gives -1, so the whole code is sent. A null contractCode throws at the !!.
     */
    fun checkDisneyStatus() {
        val contractCode = contract.contractCode
        apiClient.planRepository.fetchDisneyCheck(
            "YOUR_CMS_API_KEY",
            contractCode!!.substring(contractCode.indexOf("R") + 1)
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object :
                BaseViewModel.ResponseCallback<DisneyCheckResponse>() {
                override fun onSuccess2(response: DisneyCheckResponse) {
                    // Only the first commitment is checked. A null or empty list yields a null
                    // status, and the nullable equals returns false, so the flow falls through to
                    // the matrix lookup.
                    if (response.error == null && response.fetchCommitments?.firstOrNull()?.status.equals(
                            "yes",
                            ignoreCase = true
                        )
                    ) {
                        // Here postData is built from the contract's rate plan fields rather than
                        // a matrix row, since no matrix has been fetched on this path.
                        mutableState.value = state.value?.copy(
                            step = SubscriptionStep.VIEW_AND_ACTIVATE_DISNEY,
                            postData = AppUtils2.buildPostData(
                                contract.contractCode,
                                contract.ratePlanIdORPromoName,
                                contract.rateplan
                            )
                        )
                        return
                    }
                    fetchEligibleRatePlans()
                }

                override fun getEndpointName(): String {
                    return "/v2/cms/content?type=disneycheck"
                }

                // A failed check does not stop the flow; it continues with the matrix lookup as if
                // the commitment status were not "yes".
                override fun onRemoteError(code: String, message: String) {
                    fetchEligibleRatePlans()
                }
            }))
    }

    private fun fetchActiveOffers(contract: Contract, matrix: DisneyMatrix) {
        val prodPromInstanceId = contract.asset?.prodPromInstanceId

        apiClient.topUpRepository
            .getActiveOffers(
                contract.contractCode,
                contract.submarket,
                prodPromInstanceId,
                contract.contractType
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object :
                BaseViewModel.ResponseCallback<ActiveOffersResponse>() {
                override fun onSuccess2(response: ActiveOffersResponse) {
                    // An error, a missing activeOffer or an empty offer list is logged as a
                    // failure and ends in the contract-period error.
                    if (response.error != null || response.activeOffer == null || response.activeOffer.offerList == null || response.activeOffer.offerList.isEmpty()) {
                        sendCommonLog(false, contract, "getActiveOffers Empty or Null")
                        mutableState.value = state.value?.copy(
                            step = SubscriptionStep.SHOW_ERROR,
                            error = UiText.ResourceString(R.string.subscribe_to_disney_error_contract_period),
                            remoteApiName = getEndpointName()
                        )
                        return
                    }
                    // A null or "NOT_ELIGIBLE" result is turned into the matching error state
                    // inside completeActivation.
                    completeActivation(
                        findOfferStartDate(response, matrix),
                        contract,
                        matrix
                    )
                }

                override fun getEndpointName(): String {
                    return "/v2/services/getActiveOffers"
                }

                override fun onRemoteError(code: String, message: String) {
                    sendCommonLog(false, contract, message)
                    mutableState.value = state.value?.copy(
                        step = SubscriptionStep.SHOW_ERROR,
                        error = UiText.ResourceString(R.string.subscribe_to_disney_error_contract_period),
                        remoteApiName = getEndpointName()
                    )
                }
            }))
    }

    private fun fetchEligibleRatePlans() {
        apiClient.planRepository
            .fetchDisneyMatrix()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object :
                BaseViewModel.ResponseCallback<DisneyEligibleRatePlans>() {
                override fun onSuccess2(response: DisneyEligibleRatePlans) {
                    if (response.disneyMatrix.isNotEmpty()) {
                        // The first matching row wins. Fixed contracts match only on
                        // fixedRatePlanId, while others match on either the rate plan id or the
                        // rate plan name, both ignoring case.
                        val matrix: DisneyMatrix? = response.disneyMatrix.firstOrNull {
                            if (contract.isFixed) {
                                it.ratePlanId.equals(fixedRatePlanId, ignoreCase = true)
                            } else {
                                it.ratePlanId.equals(contract.rateplanId, ignoreCase = true)
                                        || it.ratePlan.equals(contract.rateplan, ignoreCase = true)
                            }
                        }
                        // No matching row gives the not-eligible error without sending a log.
                        if (matrix == null) {
                            mutableState.value = state.value?.copy(
                                step = SubscriptionStep.SHOW_ERROR,
                                error = UiText.ResourceString(R.string.subscribe_to_disney_error_not_eligible),
                                remoteApiName = getEndpointName()
                            )
                            return
                        }
                        processSubscription(matrix, contract, startDate)
                        return
                    }
                    // An empty matrix list is reported with the contract-period message, not the
                    // not-eligible one.
                    mutableState.value = state.value?.copy(
                        step = SubscriptionStep.SHOW_ERROR,
                        error = UiText.ResourceString(R.string.subscribe_to_disney_error_contract_period),
                        remoteApiName = getEndpointName()
                    )
                }

                override fun getEndpointName(): String {
                    return "/v2/cms/content?type=disneymatrix"
                }

                override fun onRemoteError(code: String, message: String) {
                    mutableState.value = state.value?.copy(
                        step = SubscriptionStep.SHOW_ERROR,
                        error = UiText.ResourceString(R.string.subscribe_to_disney_error_contract_period),
                        remoteApiName = getEndpointName()
                    )
                }
            }))
    }

    /**
     * Returns date when it is strictly after activationDate and "NOT_ELIGIBLE" otherwise. It
     * returns "" when offerCode, date or activationDate is empty, or when parsing fails, which
     * leads to the invalid-date error downstream.
     */
    private fun validateStartDate(date: String?, matrix: DisneyMatrix): String {
        val disneyEligibleDate = matrix.activationDate
        if (matrix.offerCode.length > 0 && !date.isNullOrEmpty() && disneyEligibleDate.length > 0) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            try {
                return if (dateFormat.parse(date)
                        .after(dateFormat.parse(disneyEligibleDate))
                ) date else "NOT_ELIGIBLE"
            } catch (e: ParseException) {
                DuLogs.reportException(e)
            } catch (e: NullPointerException) {
                DuLogs.reportException(e)
            }
        }
        return ""
    }

    private fun isOasisRatePlan(contract: Contract): Boolean {
        // The null check comes first so only a present rateplanId is looked up in the fixed list
        // of three ids.
        return contract.rateplanId != null && contract.rateplanId in listOf<CharSequence>(
            "EMRTP",
            "REFSH-OASIS-07",
            "REFSH-OASIS-08"
        )
    }

    /**
     * Accepts a date string or one of the markers produced by findOfferStartDate and
     * validateStartDate. The empty check must come first, because it also lets date be used as
     * non-null in buildDisneyPostData below.
     */
    private fun completeActivation(date: String?, contract: Contract, matrix: DisneyMatrix) {
        if (date.isNullOrEmpty()) {
            sendCommonLog(false, contract, "Invalid Contract start date.")
            // remoteApiName is not set here, so any value from an earlier state survives the copy.
            mutableState.value = state.value?.copy(
                step = SubscriptionStep.SHOW_ERROR,
                error = UiText.ResourceString(R.string.subscribe_to_disney_error_contract_period)
            )
            return
        }
        // The "NOT_ELIGIBLE" marker is compared ignoring case and gets its own error message,
        // separate from the invalid-date one.
        if (date.equals("NOT_ELIGIBLE", ignoreCase = true)) {
            sendCommonLog(false, contract, "Not Eligible for offer.")
            mutableState.value = state.value?.copy(
                step = SubscriptionStep.SHOW_ERROR,
                error = UiText.ResourceString(R.string.subscribe_to_disney_error)
            )
            return
        }
        // Any other non-empty string counts as a valid start date and is passed into the post data
        // unchanged.
        sendCommonLog(true, contract)
        mutableState.value = state.value?.copy(
            step = SubscriptionStep.VIEW_AND_ACTIVATE_DISNEY,
            postData = AppUtils2.buildDisneyPostData(
                contract.contractCode,
                date,
                matrix
            )
        )
    }
}
