/*
 * Drives a voice spam preference screen: the fragment passes state objects to handleState, which
 * either starts a network call, stores the customer account, or forwards the state to observers
 * unchanged. The query flow chains two calls: the DNCR registry lookup runs first, and only on
 * code "200" does the marketing preference lookup run, merging both answers into one
 * QueryStatusResponseState. The manage flow changes DNCR first, and when consent values were
 * supplied it follows a successful change with a marketing preference update. Each final outcome
 * goes through updateState, which records it and posts it to stateLiveData on the main dispatcher.
 */
package lanmetec.duapp.splash.views.voicespampolicy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageDNCRRequest
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageDNCRResponse
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageMarketingPrefRequest
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageMarketingPrefResponse
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryDNCRRequest
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryDNCRResponse
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryMarketingPrefRequest
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryMarketingPrefResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import app.account.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * apiClient, context2 and createResponseCallback are not declared here and are used as provided
 * through BaseViewModel. The RepositoryFactory is handed straight to that base constructor.
 */
class VoiceSpamPolicyViewModel(useCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Single stream the screen observes; values are only set inside emitState, on the main
     * dispatcher.
     */
    val stateLiveData by lazy { MutableLiveData<VoiceSpamPolicyState>() }
    /**
     * Last state passed to updateState, starting at IdleState.instance.
     */
    private var state: VoiceSpamPolicyState = VoiceSpamPolicyState.IdleState.instance
    /**
     * Read by every request builder; when null, the builders return requests with none of their
     * fields filled.
     */
    var contract: Contract? = null
    /**
     * Set only from an OnLoadCustomerAccount state; supplies the account code and alternate number
     * for DNCR management requests.
     */
    private var customerAccount: CustomerAccount? = null
    /**
     * Readable outside but only set here; handleState sends this value when the DNCR box is
     * checked and deleteAction when it is not.
     */
    var addAction = "add"
        private set
    private var deleteAction = "delete"


    /**
     * Fixed contracts send landlineNumber plus the account's altContactNumber, other contracts
     * send msisdn with an empty alternate. A null action becomes "". Example: a fixed contract
     * with customerAccount still null gives accountCode "" and alternateContactNumber "".
     */
    private fun buildManageDNCRRequest(action: String?): ManageDNCRRequest {
        val request = ManageDNCRRequest()
        contract?.let {
            request.msisdn = if (it.isFixed()) it.landlineNumber else it.msisdn
            request.action = action.orEmpty()
            request.accountCode = customerAccount?.customerCode ?: ""
            request.alternateContactNumber =
                if (it.isFixed()) customerAccount?.altContactNumber ?: "" else ""
            // Language comes from LocaleHelper using context2 at build time.
            request.language = LocaleHelper.loadLanguage(context2)

        }

        return request
    }

    /**
     * Consents arrive as "true"/"false" strings from handleState. Segment and account code come
     * from session settings rather than customerAccount, each falling back to "".
     */
    private fun buildManageMarketingPrefRequest(
        smsConsent: String?,
        emailConsent: String?,
        voiceConsent: String?
    ): ManageMarketingPrefRequest {
        val request = ManageMarketingPrefRequest()
        contract?.let {
            request.contractId = it.contractId
            request.contractCode = it.contractCode
            request.msisdn = if (it.isFixed()) it.landlineNumber else it.msisdn
            // The action is fixed to "add" whatever the DNCR toggle is.
            request.action = "add"
            request.voiceConsent = voiceConsent.orEmpty()
            request.emailConsent = emailConsent.orEmpty()
            request.smsConsent = smsConsent.orEmpty()
            request.segment = apiClient?.session?.settings?.userTypeDisplay ?: ""
            request.accountCode = apiClient?.session?.settings?.currentUserCode ?: ""
            request.ratePlan = it.rateplan

        }
        return request
    }

    /**
     * Query requests carry only the number, chosen the same way as the manage requests.
     */
    private fun buildQueryDNCRRequest(): QueryDNCRRequest {
        val request = QueryDNCRRequest()
        contract?.let {
            request.msisdn = if (it.isFixed()) it.landlineNumber else it.msisdn
        }

        return request
    }

    private fun buildQueryMarketingPrefRequest(): QueryMarketingPrefRequest {
        val request = QueryMarketingPrefRequest()
        contract?.let {
            request.msisdn = if (it.isFixed()) it.landlineNumber else it.msisdn
        }

        return request
    }

    /**
     * The consents are not part of the DNCR request; they ride along in ManageDNCRCallback, which
     * uses them to decide whether a marketing update follows. Null consents mean a DNCR-only
     * change. The request runs on the io scheduler and the callback on the main thread.
     */
    private fun manageDNCR(
        smsConsent: String?,
        emailConsent: String?,
        voiceConsent: String?,
        action: String?
    ) {
        apiClient.bundleRepository
            .manageDncr(buildManageDNCRRequest(action))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this.createResponseCallback(
                    ManageDNCRCallback(smsConsent, emailConsent, voiceConsent, this, action)
                )
            )

    }


    /**
     * Called either straight from handleState or by ManageDNCRCallback after a successful DNCR
     * change; the nested class may call it although it is private.
     */
    private fun manageMarketingPref(
        smsConsent: String?,
        emailConsent: String?,
        voiceConsent: String?
    ) {
        apiClient.bundleRepository
            .manageMarketingPref(buildManageMarketingPrefRequest(smsConsent, emailConsent, voiceConsent))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this.createResponseCallback(object :
                ResponseCallback<ManageMarketingPrefResponse>() {

                override fun getRequestName(): String {
                    return "MANAGEMARKETINGPREFERENCES"
                }

                override fun getEndpointName(): String {
                    return "/v1/voicespampolicy/ManageMarketingPreferences"
                }

                override fun onSuccess2(response: ManageMarketingPrefResponse) {
                    var code = response.returnItem?.code ?: ""
                    var message = response.returnItem?.commitmentSuccessMessageResource?.messageValue
                            ?: "Something went wrong"
                    // Only code "200" counts as success; a missing returnItem gives code "" and so
                    // a failure state with the fallback message.
                    if (code == "200") {
                        updateState(VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState(true, api = endpointName))

                    } else {
                        updateState(VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState(false, code = code, message = message, api = endpointName))

                    }

                }


                // Calls the base handler first, then logs and posts a failure state carrying the
                // server's code and message.
                override fun onRemoteError(code: String, message: String) {
                    super.onRemoteError(code, message)
                    DuLogs.v("MANAGEMARKETINGPREFERENCES", "error code$code$message")
                    updateState(
                        VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState(
                            isSuccess = false,
                            code = code,
                            message = message,
                            api = endpointName
                        )
                    )
                }

            }))

    }

    /**
     * Checkbox booleans become "true"/"false" strings for the requests. Any state not matched
     * below is passed to updateState unchanged, so UI-only states go back out through
     * stateLiveData.
     */
    fun handleState(state: VoiceSpamPolicyState) {
        when (state) {
            is VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatus -> {
                queryDNCR()
            }
            is VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageDNCRAndMarketingStatus -> {
                // Non-null consents here make the callback chain a marketing update after DNCR
                // succeeds. Example: SMS checked, email unchecked, promo calls checked, DNCR
                // unchecked gives manageDNCR("true", "false", "true", "delete").
                manageDNCR(
                    if (state.isSMSChecked) "true" else "false",
                    if (state.isEmailChecked) "true" else "false",
                    if (state.isDuPromoCallsChecked) "true" else "false",
                    if (state.isDNCRChecked) addAction else deleteAction
                )
            }
            is VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageMarketingPrefStatus -> {

                manageMarketingPref(
                    if (state.isSMSChecked) "true" else "false",
                    if (state.isEmailChecked) "true" else "false",
                    if (state.isDuPromoCallsChecked) "true" else "false",
                )
            }
            is VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageDNCRStatus -> {
                // Null consents make the callback post its result directly without a marketing
                // update.
                manageDNCR(null, null, null, if (state.isDNCRChecked) addAction else deleteAction)
            }
            is VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.OnLoadCustomerAccount -> {
                // Only stored; no state is emitted for this case.
                customerAccount = state.customerAccount
            }
            else ->
                updateState(state)
        }
    }

    /**
     * Launching on Dispatchers.Main in viewModelScope keeps the LiveData write on the main thread,
     * and the work is cancelled with the scope.
     */
    private fun emitState(state: VoiceSpamPolicyState) {
        viewModelScope.launch(Dispatchers.Main) {
            stateLiveData.value = state
        }
    }


    /**
     * First step of the query flow; on success no state is posted yet, since the result is carried
     * into queryMarketingPref.
     */
    private fun queryDNCR() {
        apiClient.bundleRepository
            .queryDncr(buildQueryDNCRRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this.createResponseCallback(object :
                ResponseCallback<QueryDNCRResponse>() {

                override fun getRequestName(): String {
                    return "QUERYDNCRDNORREGISTRY"
                }

                override fun getEndpointName(): String {
                    return "/v1/voicespampolicy/QueryDNCRDNORRegistry"
                }

                override fun onSuccess2(response: QueryDNCRResponse) {
                    var code = response.returnItem?.code ?: ""
                    var message = response.returnItem?.commitmentSuccessMessageResource?.messageValue
                            ?: "Something went wrong"
                    if (code == "200") {
                        // exist matches "Y" ignoring case; a null exist or missing returnItem
                        // compares false and so reads as not registered.
                        queryMarketingPref(response.returnItem?.exist.equals("Y", true))
                    } else {
                        updateState(
                            VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatusResponseState(
                                isSuccess = false,
                                code = code,
                                message = message,
                                api = endpointName
                            )
                        )
                    }

                }

                override fun onRemoteError(code: String, message: String) {
                    super.onRemoteError(code, message)
                    DuLogs.v("QUERYDNCRDNORREGISTRY", "error code$code$message")
                    updateState(
                        VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatusResponseState(
                            isSuccess = false,
                            code = code,
                            message = message,
                            api = endpointName
                        )
                    )
                }

            }))
    }

    /**
     * registered is the DNCR answer from queryDNCR, reported together with the consents in one
     * state.
     */
    private fun queryMarketingPref(registered: Boolean) {
        apiClient.bundleRepository
            .queryMarketingPref(buildQueryMarketingPrefRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this.createResponseCallback(object :
                ResponseCallback<QueryMarketingPrefResponse>() {

                override fun getRequestName(): String {
                    return "QUERYMARKETINGPREFERENCES"
                }

                override fun getEndpointName(): String {
                    return "/v1/voicespampolicy/QueryMarketingPreferences"
                }

                override fun onSuccess2(response: QueryMarketingPrefResponse) {
                    // Each consent is true only when its field equals "true" ignoring case; a
                    // missing body, audit data or field yields false. The SMS value is read from
                    // smsContent.
                    val emailConsent = response.queryMarketingPrefBodyItem?.ListofAuditData?.emailConsent.equals("true",true)
                    val smsConsent = response.queryMarketingPrefBodyItem?.ListofAuditData?.smsContent.equals("true",true)
                    val voiceConsent = response.queryMarketingPrefBodyItem?.ListofAuditData?.voiceConsent.equals("true",true)

                    // This response's code is not checked; any successful delivery posts isSuccess
                    // true with all four flags.
                    updateState(
                        VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatusResponseState(
                            isSuccess = true,
                            isDNCRAdded = registered,
                            isSMSAdded = smsConsent,
                            isEmailAdded = emailConsent,
                            isDuPromoCallAdded = voiceConsent,
                            api = endpointName
                        )
                    )

                }

                override fun onRemoteError(code: String, message: String) {
                    super.onRemoteError(code, message)
                    DuLogs.v("QUERYMARKETINGPREFERENCES", "error code$code$message")
                    updateState(
                        VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatusResponseState(
                            isSuccess = false,
                            code = code,
                            message = message,
                            api = endpointName
                        )
                    )
                }

            }))
    }

    /**
     * Every posted state goes through here so the stored state and the emitted one stay the same.
     */
    private fun updateState(state: VoiceSpamPolicyState) {
        this.state = state
        emitState(state)
    }

    /**
     * Carries the consents and action from the request into response handling, and holds the view
     * model to chain the marketing call or post the result.
     */
    class ManageDNCRCallback(
        private val smsConsent: String?,
        private val emailConsent: String?,
        private val voiceConsent: String?,
        private val viewModel: VoiceSpamPolicyViewModel,
        private val action: String?
    ) : ResponseCallback<ManageDNCRResponse>() {

        override fun getRequestName(): String {
            return "MANAGEDNCRDNORREGISTRY"
        }

        override fun getEndpointName(): String {
            return "/v1/voicespampolicy/ManageDNCRDNORRegistry"
        }

        override fun onSuccess2(response: ManageDNCRResponse) {
            val code = response.returnItem?.code ?: ""
            val message = response.returnItem?.commitmentSuccessMessageResource?.messageValue
                ?: "Something went wrong"

            // Only code "200" counts as success; otherwise the failure branch posts the server
            // code and message or the fallback text.
            if (code == "200") {
                // if sms & email & voice consents are not null then manage marketing prefs , else we are only managing dncr
                if (smsConsent != null && emailConsent != null && voiceConsent != null) {
                    viewModel.manageMarketingPref(smsConsent, emailConsent, voiceConsent)

                } else {
                    // DNCR-only path: consents are null here and the action sent is echoed back in
                    // the state.
                    viewModel.updateState(
                        VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState(
                            isSuccess = true,
                            isSMSaction = smsConsent,
                            isEmailaction = emailConsent,
                            isDuPromoCallaction = voiceConsent,
                            isDNCRction = action,
                            api = endpointName
                        )
                    )
                }

            } else {
                // The failure state repeats the requested consents and action alongside code and
                // message.
                viewModel.updateState(
                    VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState(
                        isSuccess = false,
                        isSMSaction = smsConsent,
                        isEmailaction = emailConsent,
                        isDuPromoCallaction = voiceConsent,
                        isDNCRction = action,
                        code = code,
                        message = message,
                        api = endpointName
                    )
                )
            }
        }

        /**
         * Same as a failed response, after the base handler and a log line.
         */
        override fun onRemoteError(code: String, message: String) {
            super.onRemoteError(code, message)
            DuLogs.v("MANAGEDNCRDNORREGISTRY", "error code$code$message")
            viewModel.updateState(
                VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState(
                    isSuccess = false,
                    isSMSaction = smsConsent,
                    isEmailaction = emailConsent,
                    isDuPromoCallaction = voiceConsent,
                    isDNCRction = action,
                    code = code,
                    message = message,
                    api = endpointName
                )
            )

        }

    }


}
