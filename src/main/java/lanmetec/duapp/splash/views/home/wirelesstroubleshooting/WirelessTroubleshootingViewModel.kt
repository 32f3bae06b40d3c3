/*
 * Runs the home wireless troubleshooting screen. The fragment feeds WirelessTroubleshootingState
 * values into handleState, which either stores data, starts work, or republishes a state through
 * the LiveData. Contract, account and PrisaVel list come in through setters and must be set before
 * NoneState, because updateSuspensionState reads them. A continue click sends an email request off
 * the main thread and returns to it for the result. Success or failure each fire a WCS log call
 * whose reply is only logged. Clicked questions are kept so getAnalyticsEventName and
 * buildTransactionJson can read them later.
 */
package lanmetec.duapp.splash.views.home.wirelesstroubleshooting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api2.CommonService
import app.base2.BaseViewModel
import app.base2.BaseViewModel.ResponseCallback
import app.base2.FragmentCallbacks
import app.util2.DateFormatter
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest.SourceBundleType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.ButtonState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.ButtonState.ContinueButtonClickState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.CommonLogWcsApiState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.DialogState.ConfirmDialogState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.InitialState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.LoadingState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.NavigationState.NavigateNextState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.NavigationState.NavigateToPlansState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.NavigationState.NavigateToSupportState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.NavigationState.ShowWebViewScreenState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.SetCustomerAccountState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.ShowError
import app.utils.getTruncatedSimpleName
import app.util.isWifiConnected
import org.json.JSONObject
import app.account.RepositoryFactory
import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel
import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel.ClickEventType
import troubleshooting.ContractStatusState
import troubleshooting.NoneState
import troubleshooting.QuestionClicked
import troubleshooting.analyticsLabel

class WirelessTroubleshootingViewModel(useCaseProvider: RepositoryFactory) : BaseViewModel<FragmentCallbacks?>(useCaseProvider) {
    /**
     * Starts as InitialState so an observer gets a value at once; every later value goes through
     * setState.
     */
    private val mutableState: MutableLiveData<WirelessTroubleshootingState> = MutableLiveData(InitialState)
    val state: LiveData<WirelessTroubleshootingState> = mutableState

    /**
     * Filled only by SetCustomerAccountState and read only by buildTransactionJson; the email and
     * log requests use customerAccount instead.
     */
    private var customer: Customer? = null
    private var customerAccount: CustomerAccount? = null
    private var contract: Contract? = null
    /**
     * Searched by updateSuspensionState; when it is null no entry can match, so the contract is
     * reported as Active.
     */
    private var voiceOfDus: ArrayList<PrisaVel>? = null
    /**
     * Holds the last question that opened a web view or support screen. A REDIRECT_URL question
     * without a url leaves the previous value in place.
     */
    private var question: QuestionModel? = null

    /**
     * Returns the same LiveData object as state; the two are interchangeable.
     */
    fun observeState(): LiveData<WirelessTroubleshootingState> {
        return state
    }

    fun getContract(): Contract? {
        return contract
    }

    fun getCustomerAccount(): CustomerAccount? {
        return customerAccount
    }

    fun setContract(contract: Contract?) {
        this.contract = contract
    }

    fun setCustomerAccount(customerAccount: CustomerAccount?) {
        this.customerAccount = customerAccount
    }

    fun setVoiceOfDus(voiceOfDus: ArrayList<PrisaVel>?) {
        this.voiceOfDus = voiceOfDus
    }

    /**
     * Input states are consumed here, and the screen only sees the states they lead to. Any state
     * without its own branch is published unchanged. InitialState is ignored, so it is never
     * emitted again.
     */
    fun handleState(state: WirelessTroubleshootingState) {
        when (state) {
            is SetCustomerAccountState -> {
                customer = state.customer
            }
            is NoneState -> {
                updateSuspensionState()
            }
            is ContinueButtonClickState -> {
                // Loading is shown before the request starts. It is replaced by
                // TertiaryButtonClickState on success or ShowError on failure; no
                // LoadingState(false) is sent here.
                setState(LoadingState(true))
                val email: String? = state.email
                sendEmail(email)
            }
            is QuestionClicked -> {
                // A click type other than REDIRECT_URL or NETWORK_SPEED_SLOW does nothing, and
                // question keeps its old value.
                if (state.question.clickEventType
                    == ClickEventType.REDIRECT_URL
                ) {
                    state.question.url
                            ?.let {
                                question = state.question
                                setState(ShowWebViewScreenState(it))
                            }
                } else if (state.question.clickEventType
                    == ClickEventType.NETWORK_SPEED_SLOW
                ) {
                    question = state.question
                    setState(NavigateToSupportState)
                }
            }
            is NavigateNextState -> {
                // A null context takes the same path as a missing Wi‑Fi connection and shows the
                // confirm dialog.
                val context = getContext2()
                if (context != null && context.isWifiConnected())
                    setState(NavigateToPlansState)
                else
                    setState(ConfirmDialogState)
            }
            is CommonLogWcsApiState -> {
                sendWcsLog(state.status, state.type)
            }
            // Matching InitialState here keeps it out of the else branch, which would republish
            // it.
            InitialState -> {

            }
            else -> {
                setState(state)
            }
        }
    }


    private fun setState(state: WirelessTroubleshootingState) {
        // setValue requires the main thread; handleState and the email callbacks run there, while
        // the log path never calls this.
        mutableState.setValue(state)
    }

    private fun sendWcsLog(status: Boolean, type: SourceBundleType) {
        // There is no observeOn because LogCallback only writes to the log; the subscription is
        // not kept, so nothing can cancel it.
        apiClient.session.activeRepo
            .create(CommonService::class.java)
            .logWcsRequest(buildLogRequest(status, type), true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(createErrorCallback(LogCallback()))
    }

    private fun sendEmail(email: String?) {
        apiClient.session.activeRepo
            .create(CommonService::class.java)
            .sendEmail(buildEmailRequest(email), true, "ZenreRixTroubleshooting")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createErrorCallback<EmptyResponse>(object :
                    ResponseCallback<EmptyResponse>() {
                    public override fun onSuccess2(response: EmptyResponse) {
                        // A reply can arrive through onSuccess2 and still carry an error object.
                        // Routing it to onRemoteError means both failure kinds log false and show
                        // ShowError.
                        if (response.getError() == null) {
                            setState(ButtonState.TertiaryButtonClickState)
                            // The state is published before the log call, so the screen moves on
                            // whatever happens to the log request.
                            sendWcsLog(true, SourceBundleType.PROFILE_RESET)
                        } else {
                            onRemoteError(response.getError().getCode(), response.getError().getMessage())
                        }
                    }

                    public override fun onRemoteError(code: String, message: String) {
                        sendWcsLog(false, SourceBundleType.PROFILE_RESET)
                        // getEndpointName gives the email endpoint, so the error state records
                        // which call failed.
                        setState(ShowError(code, message, getEndpointName()))
                    }

                    override fun getEndpointName(): String {
                        return V1_COMMON_EMAIL
                    }
                })
            )
    }

    /**
     * Example: status "ON-HOLD" with first reason "xyz" and a PrisaVel whose key is "XYZ" matches
     * case-insensitively and publishes ("ON-HOLD", that PrisaVel, "Suspend"). A null status fails
     * both checks and lands in the last branch.
     */
    private fun updateSuspensionState() {
        val status: String? = contract?.getContractStatus()
        if (status.equals("Suspend", ignoreCase = true) || status.equals(
                "On-hold",
                ignoreCase = true
            )
        ) {
            // Match the first suspension reason against the PrisaVel keys
            var suspension: PrisaVel? = null
            val suspensionReasons: MutableList<String?>? = contract?.getSuspensionReasons()
            // getOrNull avoids an index error when the list is empty; an empty or null list leaves
            // item null.
            val item: String? = suspensionReasons?.getOrNull(0)
            if (voiceOfDus != null) {
                for (du in voiceOfDus!!) {
                    if (du.getKey().equals(item, ignoreCase = true)) {
                        suspension = du
                        break
                    }
                }
            }

            // Without a PrisaVel matching the first suspension reason, the line is reported as
            // "Active" even though the contract says Suspend or On-hold. A match keeps the
            // contract's own status. The label passed here is always "Suspend".
            setState(
                ContractStatusState(
                    (if (suspension == null) "Active" else contract?.getContractStatus()),
                    suspension, "Suspend"
                )
            )
        } else if (status == "Active") {
            // An entry aliased to this line's MSISDN means the active line is still suspended
            var prisaVel: PrisaVel? = null
            if (voiceOfDus != null) {
                for (du in voiceOfDus!!) {
                    // This comparison is exact and case-sensitive, unlike the key match in the
                    // suspension branch.
                    if (du.getAliasMsisdn() == contract?.getMSISDN()) {
                        prisaVel = du
                        break
                    }
                }
            }

            // The third value is "barring" only when the matched key is exactly "barring".
            // Otherwise it is "Suspended", even with no match, where the status is "Active".
            setState(
                ContractStatusState(
                    (if (prisaVel == null) "Active" else "Suspend"),
                    prisaVel,
                    (if (prisaVel != null && prisaVel.getKey() == "barring") prisaVel.getKey() else "Suspended")
                )
            )
        } else {
            // Any other status passes through unchanged with no PrisaVel and an empty label.
            setState(ContractStatusState(contract?.getContractStatus(), null, ""))
        }
    }

    /**
     * Returns an empty string when no question has been stored or the stored question has no
     * analytics type.
     */
    fun getAnalyticsEventName(): String {
        return question
            ?.analyticsEventType
            ?.let { analyticsLabel(it) }
            ?: ""
    }

    private fun buildLogRequest(
        status: Boolean,
        type: SourceBundleType
    ): CommonLogWcsRequest {
        val request = CommonLogWcsRequest()
        val formatter = DateFormatter
        // Both fields are built from the current time in two formats, so uniqueRequestId depends
        // on when the request is built rather than on a counter.
        request.transactionStart = formatter.format(DateFormatter.DateFormat2.MMM_DD_YYYY_HH_MM_SS_A)
        request.uniqueRequestId = formatter.format(DateFormatter.DateFormat2.DDMMYYHHMMSS)
        request.setStatus(status)
        request.setSourceBundle(type)
        // The account code and segment come from customerAccount, and the MSISDN and rate plan
        // from contract; a missing object leaves its fields null.
        request.accountCode = customerAccount?.getCustomerCode()
        request.msisdn = contract?.getMSISDN()
        request.segment = customerAccount?.getCustomerType()
        request.ratePlan = contract?.getRateplan()
        return request
    }

    /**
     * Missing contract or customer fields become empty strings, so those keys are always present.
     * idTransaction is the timestamp followed by the customer code. If the formatter returns null,
     * JSONObject.put with null removes the key.
     */
    fun buildTransactionJson(): String {
        val formatter = DateFormatter
        val timeStamp: String? = formatter.format(DateFormatter.DateFormat2.ddMMyyyyhhmmss)

        val json = JSONObject()
        json.put("ratePlan", contract?.getRateplan() ?: "")
        json.put("msisdn", contract?.getMSISDN() ?: "")
        json.put("accountCode", customer?.getCustomerCode() ?: "")
        json.put("segment", customer?.getCustomerType() ?: "")
        json.put("sourceSystem", "Acme-App")
        json.put("customerType", "Fixed HW")
        json.put("subDetails1", "android")
        json.put("subSegment", "Postpaid")
        json.put("transaction", "HW Troubleshoot")
        json.put("idTransaction", timeStamp?.let { it + customer?.getCustomerCode() })
        return json.toString()
    }

    /**
     * Fields are read when the request is built, so the contract and account set at click time are
     * used.
     */
    private fun buildEmailRequest(email: String?): CommonEmailRequest {
        val request = CommonEmailRequest()
        request.setFrom("noreply@mail.example")
        request.setTo("digital.consumer@mail.example")
        request.setSubject("Home Wireless Troubleshooting Digital - ${contract?.getMSISDN()}")
        request.setWcsTemplateName("ZenreRixTroubleshooting")
        request.setTag1(customerAccount?.getCustomerCode())
        request.setTag2(contract?.getMSISDN())
        // An email typed on the screen takes priority; otherwise the account's stored email is
        // used.
        request.setTag3(email ?: customerAccount?.getEmail())
        request.setTag4(contract?.getContractCode())
        request.setTag5("Acme-APP")
        val formatter = DateFormatter
        request.setTag6(formatter.format(DateFormatter.DateFormat2.dd_MM_yyyy_hh_mm_ss))
        return request
    }

    companion object {
        /**
         * Used only as LogCallback's endpoint name, just as the email constant serves the email
         * callback.
         */
        const val V1_COMMON_EMAIL: String = "v1/common/email"
        const val V1_COMMON_LOG: String = "v1/common/log"
    }

    /**
     * Both outcomes only write a verbose log line, so a failed WCS log never changes the screen
     * state.
     */
    class LogCallback() : ResponseCallback<EmptyResponse>() {
        public override fun onSuccess2(response: EmptyResponse) {
            DuLogs.v(this.getTruncatedSimpleName(), "Response - $response")
        }

        public override fun onRemoteError(code: String, message: String) {
            DuLogs.v(this.getTruncatedSimpleName(), "Response Error - $code $message")
        }

        override fun getEndpointName(): String {
            return V1_COMMON_LOG
        }
    }
}
