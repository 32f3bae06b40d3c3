/*
 * Drives the streaming-offer screens by turning incoming OttSpecialOffersState values into network
 * calls and new states. handleState is the single entry point: it either starts a request (service
 * list, manage call, masked-customer lookup) or maps a user choice to the next screen state, and
 * otherwise publishes the incoming state unchanged. Every result goes through setState, which
 * records it in state and posts it to stateLiveData on the main thread. Most account actions share
 * manageOtt, which sends one request and routes success or failure back according to the kind of
 * state that started it. The Disney flow combines contractBundle, disneyMatrix and the session
 * settings to pick a start date, log a transaction and open a web view.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.Error
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse
import lanmetec.duapp.datamodels.models.disney.DisneyMatrix
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttServicesAndContentResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttDeactivationFragmentState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttSpecialOffersMainFragmentState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttUnsubscribeConfirmFragmentState
import ott.specialoffers.mapping.*
import app.utils.getTruncatedSimpleName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api2.CommonService
import app.account.RepositoryFactory
import app.util2.AppUtils2
import app.util2.AppConstants
import app.util2.DateFormatter
import app.analytics.AnalyticsLabels
import app.locale.LocaleHelper
import app.base2.BaseViewModel
import app.base2.BaseViewModel.ResponseCallback
import app.base2.FragmentCallbacks
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Besides the request flow, the class carries mutable fields that callers fill in before dependent
 * methods run: getContractMsisdn and buildOttGroups read the contractBundle field, and
 * validateActivationDate, subscribeToDisney and openDisneyWebView read the disneyMatrix field
 * rather than taking these values as arguments.
 */
class OttSpecialOffersViewModel(userCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(
        userCaseProvider
    ) {

    /**
     * Created on first use, so the base class's apiClient is only asked for the repository when a
     * request is first made; the service list, benefits and manage calls all go through it.
     */
    private val apiServiceLazy = lazy { apiClient.getTicketRepository() }

    val apiService get() = apiServiceLazy.value

    private val offersServiceLazy = lazy { apiClient.getSupportRepository() }

    /**
     * Created lazily on the first read of stateLiveData; setState and postStateAsync are the only
     * writers in this class.
     */
    private val stateLiveDataLazy = lazy { MutableLiveData<OttSpecialOffersState>() }

    val stateLiveData get() = stateLiveDataLazy.value

    var customerAccount: CustomerAccount? = null

    /**
     * Read by getContractMsisdn and by buildOttGroups; it may be null, in which case
     * getContractMsisdn returns null and buildOttGroups passes the null on to buildSelneZo.
     */
    var contractBundle: OttSpecialOfferContractBundle? = null

    /**
     * With no matrix or an empty offerCode, validateActivationDate returns null; the matrix is
     * also handed to the Disney post-data builder and to getOfferStartDate.
     */
    var disneyMatrix: DisneyMatrix? = null

    /**
     * Updated synchronously by setState, while the LiveData value follows later on the main
     * thread, so this field can be ahead of what observers have received.
     */
    var state: OttSpecialOffersState = OttSpecialOffersState.IdleState.instance
        private set

    /**
     * Can be called from any thread because the assignment is moved to the main dispatcher; the
     * value is set after this returns, even when called on the main thread. Calling it directly
     * publishes a state without updating the state field.
     */
    fun postStateAsync(state: OttSpecialOffersState) {
        viewModelScope.launch(Dispatchers.Main) {
            stateLiveData.value = state
        }
    }

    /**
     * The field is written before the post is queued, so code that reads state right after this
     * call already sees the new value.
     */
    private fun setState(state: OttSpecialOffersState) {
        this.state = state
        postStateAsync(state)
    }

    /**
     * The first matching is-branch is taken. Request states start a network call, choice states
     * are mapped to a follow-up screen state, and any state without a branch of its own reaches
     * else and becomes the current state as it is.
     */
    fun handleState(state: OttSpecialOffersState) {

        when (state) {
            is OttSpecialOffersState.LoadCustomerAccountState -> fetchAccounts()

            is OttSpecialOffersState.OttSpecialOffersMainFragmentState.FetchOttStreamingServicesState -> fetchStreamingServices(
                state.ottContractInfo,
                state.customerAccount
            )

            is OttSpecialOffersState.ContinueToOttActivationState -> {
                // Voucher offers first go to a confirmation state; the actual redeem call happens
                // only when RedeemVoucherConfirmedState comes back through handleState. A null
                // data, or a serviceType matching neither value, sets nothing.
                if (state.data?.serviceType == OttSpecialOfferData.ServiceType.VOUCHER.value) {
                    setState(
                        OttSpecialOffersState.OttSpecialOffersMainFragmentState.ConfirmRedeemVoucherState(
                            state.data
                        )
                    )
                } else if (state.data?.serviceType == OttSpecialOfferData.ServiceType.INTEGRATION.value) {
                    // Integration offers open a provider-specific subscription screen for Amazon,
                    // OSN or beIN Connect; any other streaming service, or a null one, sets
                    // nothing.
                    when (state.data?.streamingService) {
                        OttSpecialOfferData.StreamingService.AMAZON -> {
                            setState(
                                OttSpecialOffersState.StartAmazonSubscriptionFragmentState(
                                    state.data
                                )
                            )
                        }
                        OttSpecialOfferData.StreamingService.OSN -> {
                            setState(
                                OttSpecialOffersState.StartOsnSubscriptionFragmentState(
                                    state.data
                                )
                            )
                        }
                        OttSpecialOfferData.StreamingService.BEIN_CONNECT -> {
                            setState(
                                OttSpecialOffersState.StartBeInConnectSubscriptionFragmentState(
                                    state.data
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
            }

            is OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazon -> subscribeOtt(
                state,
                state.data,
                state.customerAccount,
                state.ottContractInfo
            )

            is OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnState -> {
                // SUBSCRIBE and EXTEND both pass this same state object to manageOtt, so either
                // way the result comes back as an OSN response state; any other action does
                // nothing.
                when (state.action) {
                    OttSpecialOfferData.OttClickAction.SUBSCRIBE -> subscribeOtt(
                        state,
                        state.data,
                        state.customerAccount,
                        state.ottContractInfo
                    )
                    OttSpecialOfferData.OttClickAction.EXTEND -> extendOtt(
                        state,
                        state.data,
                        state.customerAccount,
                        state.ottContractInfo
                    )
                    else -> {
                    }
                }
            }

            is OttSpecialOffersState.OsnSubscriptionFragmentState.OnClickOsnSubscribe -> {
                // The email value is carried as the ottUniqueId of StartOtpVerificationState once
                // the masked-customer lookup succeeds; the beIN branch below does the same.
                loadMaskedCustomer(state.emailId)
            }

            is OttSpecialOffersState.BeInConnectFragmentState.OnClickBeinConnectSubscribe -> {
                loadMaskedCustomer(state.emailId)
            }

            is OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectState -> subscribeOtt(
                state,
                state.data,
                state.customerAccount,
                state.ottContractInfo
            )

            is OttSpecialOffersState.OttSpecialOffersMainFragmentState.OnClickChangePasswordState -> {
                // Only moves on for beIN Connect offers; see changeBeinPassword.
                changeBeinPassword(state.data)
            }

            is OttSpecialOffersState.OttDeactivationFragmentState.FetchDeactivationServiceState -> fetchDeactivationService(
                state.data
            )

            is OttSpecialOffersState.OttSpecialOffersMainFragmentState.RedeemVoucherConfirmedState -> {
                // Only EXTEND and GET_VOUCHER send a request. Because this state is passed along,
                // a successful reply always becomes StartVoucherFragmentState, even for EXTEND,
                // and a failure becomes RedeemVoucherFailed.
                when (state.ottSpecialOfferData.action) {
                    OttSpecialOfferData.OttClickAction.EXTEND -> renewOtt(
                        state,
                        state.ottSpecialOfferData,
                        state.customerAccount,
                        state.ottContractInfo
                    )
                    OttSpecialOfferData.OttClickAction.GET_VOUCHER -> fetchBeinVouchers(
                        state,
                        state.ottSpecialOfferData,
                        state.customerAccount,
                        state.ottContractInfo
                    )
                    else -> {
                    }
                }
            }

            is OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdateNewPasswordApiState -> resetPassword(
                state,
                state.data,
                state.customerAccount,
                state.ottContractInfo
            )

            is OttSpecialOffersState.OttDeactivationFragmentState.UnSubscribeServiceResponseState -> {
                // no action for this state
            }

            is OttSpecialOffersState.OttDeactivationFragmentState.UnSubscribeServiceState -> deactivateOtt(
                state,
                state.data,
                state.customerAccount,
                state.ottContractInfo
            )

            is OttSpecialOffersState.OttUnsubscribeConfirmFragmentState.UnSubscribeServiceState -> {
                // no action for this state
            }

            is OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnResponseState -> {
                // Runs only when a caller feeds the response state back into handleState;
                // manageOtt itself sets that state directly without coming here. Missing data
                // gives empty strings for the id and the expiry date.
                setState(
                    OttSpecialOffersState.StartOttSubscriptionSuccessFragmentState(
                        state.data?.ottUniqueId ?: "",
                        state.data?.expiryDate ?: "",
                        OttSpecialOfferData.ManageOttSuccessAction.OSN_SUBSCRIPTION_SUCCESS
                    )
                )
            }

            is OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectResponseState -> {
                // Same mapping as the OSN branch above, differing only in the success action
                // passed on.
                setState(
                    OttSpecialOffersState.StartOttSubscriptionSuccessFragmentState(
                        state.data?.ottUniqueId ?: "",
                        state.data?.expiryDate ?: "",
                        OttSpecialOfferData.ManageOttSuccessAction.BEIN_CONNECT_SUBSCRIPTION_SUCCESS
                    )
                )
            }

            else -> setState(state)
        }
    }

    /**
     * Only the first model is inspected: a fixed-type contract returns null instead of its msisdn,
     * and a missing bundle or an empty model list also gives null.
     */
    fun getContractMsisdn(): String? {
        return if (contractBundle?.modelList?.getOrNull(0)?.contractType == AppConstants.FIXED_TYPE)
            null
        else contractBundle?.modelList?.getOrNull(0)?.msisdn
    }

    /**
     * Always returns a list with exactly one group, headed by the streaming_offers string.
     * Example: three offers with statuses NONE, active and NONE keep only the active one, and
     * numOTTSelect "2" with showFreeOtt true becomes the count "3".
     */
    fun buildOttGroups(
        servicesResponse: GetOttServicesResponse,
        benefitsResponse: SelneZoBenefitsResponse,
        showFreeOtt: Boolean
    ): List<OttGroupData> {

        // buildSelneZo merges the service list with the benefits content for the contractBundle
        // field, not for any bundle passed to fetchStreamingServices.
        val groupData = servicesResponse.buildSelneZo(
            contractBundle,
            benefitsResponse,
            showFreeOtt
        )

        // Offers whose subscriptionStatus is NONE are left out, so the group lists only those with
        // a subscription status.
        val activeGroupData = mutableListOf<OttSpecialOfferData>()
        for (item in groupData)
            if (item.subscriptionStatus != OttSpecialOfferData.SubscriptionStatus.NONE)
                activeGroupData.add(item)

        // A missing numOTTSelect counts as "0".
        var count = servicesResponse.numOTTSelect ?: "0"

        // The count is parsed to an integer and raised by one, then turned back into a string.
        if (showFreeOtt) {
            var num = count.toIntOrNull()
            num = num?.plus(1)
            count = "$num"
        }
        return listOf(
            OttGroupData(
                R.string.streaming_offers,
                count,
                activeGroupData
            )
        )
    }

    /**
     * Sends the service-list and benefits requests in parallel on the io scheduler and waits for
     * both with zip before touching the UI. The contractBundle parameter builds the request and
     * supplies the rate plan name; it does not update the contractBundle field that buildOttGroups
     * reads.
     */
    fun fetchStreamingServices(
        contractBundle: OttSpecialOfferContractBundle,
        account: CustomerAccount
    ) {
        val getOttServices = apiService.getServices(
            contractBundle.buildServicesRequest(account)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // Unlike the service list, the benefits call has no fallback, so if it fails the zipped
        // Single fails as a whole and the callback's error path handles it.
        val getContent = apiService.getBenefits().subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // a failing services call is turned into a response carrying the error, so the content call still completes
        val servicesWithFallback = getOttServices.onErrorReturn { throwable: Throwable ->
            val serviceError = Error()
            // None of the placeholder's constructor values is "200", so
            // handleStreamingServicesResponse takes its failure branch and reports this Error's
            // message.
            serviceError.code = "0"
            serviceError.message = throwable.message
            val errorResponse = GetOttServicesResponse("0", null, "0", "0")
            errorResponse.error = serviceError
            errorResponse
        }

        // Emits once both sources have emitted, pairing the (possibly placeholder) service
        // response with the benefits; results are delivered on the Android main thread.
        val combiner = io.reactivex.Single.zip(
            servicesWithFallback,
            getContent
        ) { selneZo: GetOttServicesResponse, ottContent: SelneZoBenefitsResponse ->
            OttServicesAndContentResponse(selneZo, ottContent)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // createRetryCallback comes from BaseViewModel and wraps the callback before subscribing.
        combiner.subscribe(
            createRetryCallback(object : ResponseCallback<OttServicesAndContentResponse>() {
                override fun onSuccess2(response: OttServicesAndContentResponse) {
                    // endpointName here is the multi-line text from getEndpointName below, carried
                    // into the result state as api.
                    handleStreamingServicesResponse(
                        endpointName,
                        response,
                        contractBundle.getBroadbandProdPromName() ?: ""
                    )
                }

                // Any failure of the combined call becomes a failed result state carrying the code
                // and message.
                override fun onErrorCode(code: String?, message: String?, responseCode: Int) {
                    setState(
                        OttSpecialOffersMainFragmentState.FetchOttStreamingServicesResponseState(
                            false, code, message, endpointName
                        )
                    )
                }

                override fun getEndpointName(): String {
                    return "1. v2/cms/content?type=ottservices\n" +
                            "2. v2/services/getOTT\n" +
                            "3. /v2/cms/content?type=disneycheck\n" +
                            "4. /v2/cms/content?type=disneymatrix"
                }
            }, 1234)
        )
    }

    /**
     * Maps the combined response to one FetchOttStreamingServicesResponseState and publishes it;
     * the built groups never include the free-OTT increment here because showFreeOtt is passed as
     * false.
     */
    fun handleStreamingServicesResponse(
        apiEndPoint: String, response: OttServicesAndContentResponse, ratePlanId: String
    ) {
        val mainOttResponse = response.selneZoServices
        // Success needs code to be exactly "200" and statusCode to equal "ok" in any letter case,
        // so "OK" passes while a code of "201" fails.
        val state = if (mainOttResponse.code == "200" &&
            mainOttResponse.statusCode.lowercase(Locale.ENGLISH) == "ok"
        ) {
            val ottGroupList = buildOttGroups(
                mainOttResponse,
                response.ottContentBenefits,
                false
            )
            OttSpecialOffersMainFragmentState.FetchOttStreamingServicesResponseState(
                true,
                api = apiEndPoint,
                data = ottGroupList,
                showFreeOtt = false
            )
        } else {
            // The attached Error, such as the one set by the fallback in fetchStreamingServices,
            // supplies the code and message; without it the failure carries only the endpoint
            // text.
            if (response.selneZoServices.error != null)
                OttSpecialOffersMainFragmentState.FetchOttStreamingServicesResponseState(
                    isSuccess = false,
                    code = response.selneZoServices.error.code,
                    message = response.selneZoServices.error.message,
                    apiEndPoint
                )
            else OttSpecialOffersMainFragmentState.FetchOttStreamingServicesResponseState(
                false, api = apiEndPoint
            )
        }
        setState(state)
    }

    /**
     * This and the wrappers below only pick the ManageOttAction; the state passed in decides which
     * result state manageOtt sets once the request finishes.
     */
    fun deactivateOtt(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        manageOtt(state, OttSpecialOfferData.ManageOttAction.DEACTIVATE, data, account, bundle)
    }

    fun subscribeOtt(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        manageOtt(state, OttSpecialOfferData.ManageOttAction.SUBSCRIBE, data, account, bundle)
    }

    /**
     * Sends the same EXTENSION action as extendOtt; handleState reaches this one from voucher
     * confirmation and extendOtt from the OSN flow.
     */
    fun renewOtt(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        manageOtt(state, OttSpecialOfferData.ManageOttAction.EXTENSION, data, account, bundle)
    }

    fun extendOtt(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        manageOtt(state, OttSpecialOfferData.ManageOttAction.EXTENSION, data, account, bundle)
    }

    fun resetPassword(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        manageOtt(state, OttSpecialOfferData.ManageOttAction.RESET_PASSWORD, data, account, bundle)
    }

    /**
     * Requests beIN vouchers; when started from RedeemVoucherConfirmedState, a successful reply
     * opens the voucher screen with the returned list.
     */
    fun fetchBeinVouchers(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        manageOtt(state, OttSpecialOfferData.ManageOttAction.GET_BEIN_VOUCHERS, data, account, bundle)
    }

    /**
     * Builds one manage request from data, account and bundle plus the saved language, sends it on
     * io and handles the reply on the main thread. data, account and bundle must all be non-null:
     * the !! on each throws before any request is sent. Only code "200" counts as success; any
     * other reply is passed into onErrorCode, so server-body errors and transport errors end in
     * the same failure states.
     */
    fun manageOtt(
        state: OttSpecialOffersState,
        action: OttSpecialOfferData.ManageOttAction,
        data: OttSpecialOfferData?,
        account: CustomerAccount?,
        bundle: OttSpecialOfferContractBundle?
    ) {
        val service = apiService
        // The language is read at call time through context2, so the request follows the locale
        // saved when the user acts.
        val currentLanguage = LocaleHelper.loadLanguage(context2)
        service
            .manageServices(data!!.buildManageRequest(action, account!!, bundle!!, currentLanguage))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createRetryCallback(object : ResponseCallback<ManageOttResponse>() {
                    override fun onSuccess2(response: ManageOttResponse) {
                        if (response.code == "200") {
                            handleManageResponse(
                                state, data, response, endpointName
                            )
                        } else if (response.error != null) {
                            val error = response.error
                            // A body error reuses onErrorCode with its own code and message; with
                            // no error object both are passed as null.
                            onErrorCode(error.code, error.message, -1)
                        } else {
                            onErrorCode(null, null, -1)
                        }
                    }

                    override fun onErrorCode(code: String?, message: String?, responseCode: Int) {
                        // Chooses the failure state that matches the kind of state that started
                        // the request; a starting state not listed here ends with no state set at
                        // all.
                        when (state) {
                            is OttUnsubscribeConfirmFragmentState.UnSubscribeServiceState -> {
                                setState(
                                    OttUnsubscribeConfirmFragmentState.UnSubscribeServiceResponseState(
                                        false, code, message, endpointName
                                    )
                                )
                            }
                            is OttDeactivationFragmentState.UnSubscribeServiceState -> {
                                setState(
                                    OttDeactivationFragmentState.UnSubscribeServiceResponseState(
                                        false, code, message, endpointName
                                    )
                                )
                            }
                            is OttSpecialOffersState.OttSpecialOffersMainFragmentState.RedeemVoucherConfirmedState -> {
                                setState(
                                    OttSpecialOffersState.OttSpecialOffersMainFragmentState.RedeemVoucherFailed(
                                        code, message, endpointName
                                    )
                                )
                            }
                            is OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazon -> {
                                setState(
                                    OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazonResponseState(
                                        false, code, message, endpointName
                                    )
                                )
                            }
                            is OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectState -> {
                                // The beIN and OSN failure states keep state.data so the screen
                                // still has the offer; the second flag is false here and in the
                                // matching success states.
                                setState(
                                    OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectResponseState(
                                        false, false, code, message, endpointName, state.data
                                    )
                                )
                            }
                            is OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdateNewPasswordApiState -> {
                                setState(
                                    OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdatePasswordResponseState(
                                        false, code, message, endpointName, state.data
                                    )
                                )
                            }
                            is OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnState -> {
                                setState(
                                    OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnResponseState(
                                        false, false, code, message, endpointName, state.data
                                    )
                                )
                            }
                            else -> {}
                        }
                    }

                    override fun getRequestName(): String {
                        return "MANAGEOTT"
                    }

                    override fun getEndpointName(): String {
                        return "v2/services/manageOTT"
                    }
                }, 1234)
            )
    }

    /**
     * Mirrors onErrorCode for success: each starting state maps to its own response state with the
     * success flag true, and unlisted states set nothing.
     */
    private fun handleManageResponse(
        state: OttSpecialOffersState,
        data: OttSpecialOfferData?,
        response: ManageOttResponse,
        apiName: String
    ) {
        when (state) {
            is OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazon -> {
                // Amazon's success state carries response.link as createAccountLink.
                setState(
                    OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazonResponseState(
                        true, createAccountLink = response.link, api = apiName
                    )
                )
            }
            is OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectState -> {
                setState(
                    OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectResponseState(
                        true, false, api = apiName, data = state.data
                    )
                )
            }
            is OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnState -> {
                setState(
                    OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnResponseState(
                        true, false, api = apiName, data = state.data
                    )
                )
            }
            is OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdateNewPasswordApiState -> {
                setState(
                    OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdatePasswordResponseState(
                        true, api = apiName, data = state.data
                    )
                )
            }
            is OttSpecialOffersState.OttSpecialOffersMainFragmentState.RedeemVoucherConfirmedState -> {
                // A missing voucher list becomes an empty one. data cannot be null here because
                // manageOtt already applied !! to it before sending the request.
                val voucherList = response.vouchers ?: emptyList()
                val ottData = data!!.ottInfo
                setState(
                    OttSpecialOffersState.StartVoucherFragmentState(
                        voucherList,
                        ottData
                    )
                )
            }
            is OttSpecialOffersState.OttDeactivationFragmentState.UnSubscribeServiceState -> {
                setState(
                    OttSpecialOffersState.OttDeactivationFragmentState.UnSubscribeServiceResponseState(
                        true, api = apiName, data = state.data
                    )
                )
            }
            is OttSpecialOffersState.OttUnsubscribeConfirmFragmentState.UnSubscribeServiceState -> {
                setState(
                    OttSpecialOffersState.OttUnsubscribeConfirmFragmentState.UnSubscribeServiceResponseState(
                        true, api = apiName
                    )
                )
            }
            else -> {}
        }

    }

    /**
     * Throws when the group is null. No request is made: only the entries returned by
     * getActivatedCheckboxData are passed on to the deactivation screen.
     */
    fun fetchDeactivationService(ottGroup: OttGroupData?) {
        val ottGroupdata = ottGroup!!.getActivatedCheckboxData()
        setState(
            OttDeactivationFragmentState.FetchDeactivationServiceReadyState(
                data = ottGroupdata
            )
        )
    }

    /**
     * Looks up the masked customer record for the session's customer code on the computation
     * scheduler, then opens OTP verification with the given id and the response. It uses
     * createResponseCallback rather than the retry wrapper used by the OTT calls.
     */
    fun loadMaskedCustomer(ottUniqueId: String) {

        val map = HashMap<String, String>()
        map["customerCode"] = apiClient.session.settings.customerCode


        apiClient.getCustomerRepository().fetchMaskedCustomer(map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object : ResponseCallback<CustomerMaskedResponse>() {
                    override fun onSuccess2(response: CustomerMaskedResponse) {
                        setState(
                            OttSpecialOffersState.StartOtpVerificationState(
                                ottUniqueId,
                                response
                            )
                        )
                    }

                    // Keeps the base error handling and also sends an analytics event labelled
                    // with the error code.
                    override fun onRemoteError(code: String, message: String) {
                        super.onRemoteError(code, message)
                        view2.sendRequest(
                            AnalyticsLabels.linkAnotherAccount, AnalyticsLabels.errorInFindAccount, code
                        )
                    }

                    override fun getRequestName(): String {
                        return "LOADCUSTOMERMASKED"
                    }

                    override fun getEndpointName(): String {
                        return "/v2/customers/loadCustomerMasked_v2"
                    }
                })
            )
    }

    /**
     * Fire-and-forget: the result is only written to the log and no state is set. With no
     * observeOn, the callback runs on the io scheduler instead of the main thread. isSubscription
     * is passed as the bulkSubscription argument of buildDisneyLogRequest.
     */
    private fun logDisneyTransaction(
        success: Boolean,
        contractBundle: OttSpecialOfferContractBundle,
        statusDetail: String,
        isSubscription: Boolean
    ) {
        apiClient.session.activeRepo.create(CommonService::class.java)
            .logWcsRequest(buildDisneyLogRequest(success, contractBundle, statusDetail, isSubscription), true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(createErrorCallback(object : ResponseCallback<EmptyResponse>() {
                override fun onSuccess2(response: EmptyResponse) {
                    DuLogs.v(this.getTruncatedSimpleName(), "Response - $response")
                }

                override fun onRemoteError(code: String, message: String) {
                    DuLogs.v(this.getTruncatedSimpleName(), "Response Error - $code $message")
                }

                override fun getEndpointName(): String {
                    return "v1/common/log"
                }
            }))
    }

    /**
     * Returns startDate only when it falls on or after the matrix activationDate, both parsed as
     * yyyy-MM-dd; an equal date passes. A missing matrix, an empty offerCode, an empty
     * activationDate or an empty startDate all give null, and a parse failure is reported and also
     * gives null. Example: a start date two days after the matrix date is returned unchanged, one
     * day before it gives null.
     */
    fun validateActivationDate(startDate: String?): String? {
        var startDate = startDate
        var canSubscribeToDisney: String? = null
        val matrixStartDate = disneyMatrix?.activationDate
        if (disneyMatrix?.offerCode != null && disneyMatrix!!.offerCode.isNotEmpty() &&
            startDate != null && startDate.isNotEmpty() &&
            !TextUtils.isEmpty(matrixStartDate)
        ) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            try {
                if (format.parse(startDate).compareTo(
                        format.parse(
                            matrixStartDate
                        )
                    ) >= 0
                ) {
                    canSubscribeToDisney = startDate
                } else {
                    startDate = null
                    canSubscribeToDisney = startDate
                }
            } catch (e: ParseException) {
                DuLogs.reportException(e)
            } catch (e: NullPointerException) {
                DuLogs.reportException(e)
            }

        }
        return canSubscribeToDisney
    }


    /**
     * Picks one of four paths. With no matrix, the web view opens at once with post data built
     * from the broadband contract; a matrix whose ratePlanId equals the fixed code, ignoring case,
     * opens it with the matrix's own activationDate; a contract with broadband or landline derives
     * its start date from homeActivationDate; any other contract asks the server for active offers
     * in subscribeToDisney.
     */
    fun handleDisneyMatrix(
        matrix: DisneyMatrix?,
        contractBundle: OttSpecialOfferContractBundle, activeOrder: Boolean
    ) {
        var startDate: String? = ""

        if (matrix == null) {
            // Only this path passes true as the last argument, so it is logged as
            // DisneyBulkSubscription; every other log call in this flow passes false.
            logDisneyTransaction(true, contractBundle, "", true)
            setState(
                OttSpecialOffersMainFragmentState.OpenWebViewForDisneySubscription(
                    "https://streaming-offers.example/Hotstar/decrypt",
                    AppUtils2.buildPostData(
                        contractBundle.getBroadbandContractCode(),
                        contractBundle.getBroadbandProdPromName(),
                        contractBundle.getBroadbandRatePlan()
                    )
                )
            )
        } else if (matrix.ratePlanId.equals(
                "HLT02",
                ignoreCase = true
            )
        ) {
            logDisneyTransaction(true, contractBundle, "", false)

            setState(
                OttSpecialOffersMainFragmentState.OpenWebViewForDisneySubscription(
                    "https://streaming-offers.example/Hotstar/decrypt",
                    AppUtils2.buildDisneyPostData(
                        contractBundle.getBroadbandContractCode(),
                        matrix.activationDate, matrix
                    )
                )
            )
        } else if (contractBundle.hasBroadbandOrLandline()) {
            // From here on, validateActivationDate and openDisneyWebView read the disneyMatrix
            // field, not the matrix argument of this method.
            try {
                startDate =
                    contractBundle.homeActivationDate?.let {
                        DateFormatter.convertDateFormat(
                            DateFormatter.DateFormat2.yyyy_MM_dd,
                            DateFormatter.DateFormat2.YYYYMMddTHHmmssXXX,
                            it,
                            "en"
                        )
                    }
            } catch (e: Exception) {
                // A failed conversion does not stop the flow: validateActivationDate("") always
                // returns null, so openDisneyWebView logs the invalid start date and shows the
                // error state.
                DuLogs.reportException(e)
                startDate = validateActivationDate("")
                openDisneyWebView(startDate, contractBundle, activeOrder)
                return
            }

            // A null homeActivationDate leaves startDate null, which also ends in the error state.
            startDate = validateActivationDate(startDate)
            openDisneyWebView(startDate, contractBundle, activeOrder)
        } else {
            subscribeToDisney(contractBundle, activeOrder)
        }
    }


    /**
     * Fetches active offers for the broadband contract and lets getOfferStartDate pick the start
     * date from the response and disneyMatrix; an empty or null date then leads to the error state
     * inside openDisneyWebView.
     */
    fun subscribeToDisney(
        contractBundle: OttSpecialOfferContractBundle,
        bulkSubscription: Boolean
    ) {
        apiClient.getTopUpRepository()
            .getActiveOffers(
                contractBundle.getBroadbandContractCode(),
                contractBundle.getBroadbandSubmarket(),
                contractBundle.getBroadbandProdPromInstanceId(),
                contractBundle.getBroadbandContractType()
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<ActiveOffersResponse>() {
                override fun onSuccess2(response: ActiveOffersResponse) {
                    val startDate = AppUtils2.getOfferStartDate(response, disneyMatrix)
                    openDisneyWebView(startDate, contractBundle, bulkSubscription)
                }

                // A server error logs a failed transaction with the server message and shows the
                // cannot-subscribe state without opening the web view.
                override fun onRemoteError(code: String, message: String) {
                    logDisneyTransaction(false, contractBundle, message, false)
                    DuLogs.v(
                        this.getTruncatedSimpleName(),
                        "Show error. User cannot subscribe to Disney"
                    )
                    setState(
                        OttSpecialOffersMainFragmentState.ShowCanNotSubscribeDisneyError()
                    )
                }

                override fun getEndpointName(): String {
                    return "/v2/services/getActiveOffers"
                }
            })
            )
    }

    /**
     * Null and empty start dates are treated alike by TextUtils.isEmpty; both are logged as failed
     * and end in the error state.
     */
    private fun openDisneyWebView(
        startDate: String?,
        contractBundle: OttSpecialOfferContractBundle,
        bulkSubscription: Boolean
    ) {
        if (TextUtils.isEmpty(startDate)) {
            // start date cannot be empty
            logDisneyTransaction(
                false,
                contractBundle,
                "Invalid Contract start date.",
                false
            )
            setState(
                OttSpecialOffersMainFragmentState.ShowCanNotSubscribeDisneyError()
            )
        } else {
            // The success log is sent before the web view state is set, so it records the attempt
            // to open the page rather than the outcome of the subscription.
            logDisneyTransaction(true, contractBundle, "", false)

            setState(
                OttSpecialOffersMainFragmentState.OpenWebViewForDisneySubscription(
                    "https://streaming-offers.example/Hotstar/decrypt",
                    AppUtils2.buildDisneyPostData(
                        contractBundle.getBroadbandContractCode(),
                        startDate,
                        disneyMatrix
                    )
                )
            )
        }
    }


    /**
     * Fills one log record from the session settings and the broadband contract. Both
     * uniqueRequestId and transactionStart come from the current time in different formats, and
     * segment repeats customerType. bulkSubscription chooses the transaction name and success
     * chooses between "Success" and "Failed".
     */
    fun buildDisneyLogRequest(
        success: Boolean,
        contractBundle: OttSpecialOfferContractBundle,
        statusDetail: String,
        bulkSubscription: Boolean
    ): CommonLogWcsRequest {
        val request = CommonLogWcsRequest()
        request.accountCode = apiClient.session.settings.customerCode
        request.uniqueRequestId = DateFormatter.getCurrentDateTime(DateFormatter.DateFormat2.DDMMYYHHMMSS)
        request.customerType = apiClient.session.settings.customerType
        request.msisdn = contractBundle.getBroadbandMsisdn()
        request.transactionType = "no revenue"
        request.segment = apiClient.session.settings.customerType
        request.subSegment = null
        request.ratePlan = contractBundle.getBroadbandRatePlan()
        request.transaction =
            if (bulkSubscription) "DisneyBulkSubscription" else "DisneyPlusSubscription"
        request.transactionStart =
            DateFormatter.getCurrentDateTime(DateFormatter.DateFormat2.MMM_DD_YYYY_HH_MM_SS_A)
        request.status = if (success) "Success" else "Failed"
        request.sourceBundle = "Telco-App"
        request.statusDetail = statusDetail
        return request
    }

    /**
     * Opens the change-password screen only for beIN Connect; any other service, or null data,
     * leaves the state unchanged.
     */
    fun changeBeinPassword(data: OttSpecialOfferData?) {
        if (data?.streamingService == OttSpecialOfferData.StreamingService.BEIN_CONNECT) {
            setState(OttSpecialOffersState.StartBeInConnectChangePassFragmentState(data))
        }
    }
}
