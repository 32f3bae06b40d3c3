/*
 * Drives the eSIM swap flow. Screens pass RenveRenState values to handleState, which either starts
 * a backend call or reposts the state unchanged. Each result comes back as a new state on
 * stateLiveData. The fields carry data from one step to the next: the initial order-status fetch
 * stores eid, authenticateLine stores belmeTraId, and createOrder reads both along with contract,
 * customer, selectedSim and secondaryEmail. Any of these still null are sent as empty strings.
 * Every call runs on the io scheduler, is observed on the main thread and is wrapped by
 * createErrorCallback. All order-status lookups share TaltaNorOrderStatusCallback, which picks the
 * response type from the request state.
 */
package lanmetec.duapp.splash.views.renveren

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.billing.BalanceResponse
import lanmetec.duapp.datamodels.models.renveren.GetTaltaNorOrderStatusResponse
import lanmetec.duapp.datamodels.models.renveren.GetTaltaNorOrderStatusRequest
import lanmetec.duapp.datamodels.models.renveren.PerformTaltaNorEligibilityRequest
import lanmetec.duapp.datamodels.models.renveren.PerformTaltaNorEligibilityResponse
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse
import network.NetworkClient
import app.util2.AppConstants2
import java.util.concurrent.TimeUnit
import lanmetec.duapp.datamodels.models.renveren.BelmeTraAuthTaltaNorRequest
import lanmetec.duapp.datamodels.models.renveren.BelmeTraAuthTaltaNorResponse
import lanmetec.duapp.datamodels.models.renveren.BelmeTraCreateTaltaNorRequest
import lanmetec.duapp.datamodels.models.renveren.BelmeTraCreateTaltaNorResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraConsentResponse

/**
 * Turns payment and eSIM swap order status results into RenveRenState values and publishes them
 * through stateLiveData.
 */
class RenveRenViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    /**
     * The LiveData is created on first access. Because values arrive through postValue, several
     * states posted before the main thread runs are collapsed, and observers see only the last
     * one.
     */
    val stateLiveData: MutableLiveData<RenveRenState> by lazy { MutableLiveData<RenveRenState>() }

    /** The line the flow is for (RenveRenActivity's "contract" extra). */
    var contract: Contract? = null

    /** The customer and account (RenveRenFragment loads them), the SIM chosen there and the e-mail confirmed. */
    var customer: Customer? = null
    var customerAccount: CustomerAccount? = null
    var selectedSim: ListOfSimCards? = null
    var secondaryEmail: String? = null

    /** The UAE PASS data sharing (ui.esim.EsimPresentationPollingFragment): the state to go on with once it succeeds, and the consent whose expiry it counts down. */
    var afterAuthState: RenveRenState? = null
    /**
     * This starts as an empty response rather than null, so readers never need a null check.
     */
    var consentResponse = BelmeTraConsentResponse()

    /**
     * A screen's state: the order status request is sent to the backend and its answer posted by
     * TaltaNorOrderStatusCallback; the eligibility check is sent and its answer posted as
     * TaltaNorEligiblityApiResponseState; any other state is posted as it is, for the screens that
     * observe stateLiveData.
     */
    fun handleState(state: RenveRenState?) {
        // A null state does nothing. The initial order-status state stores its deviceId in eid
        // before fetching, and createOrder later sends that value. Object states are matched by
        // equality and class states with is. The polling status state passes its reference number
        // and delay on to fetchOrderStatus.
        when (state) {
            null -> {}
            is RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatus -> {
                eid = state.deviceId
                fetchOrderStatus(state, state.deviceId)
            }
            RenveRenState.RenveRenFragmentState.CallTaltaNorEligibilityApiState -> checkEligibility()
            is RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthSuccessResponseState -> authenticateLine(state)
            RenveRenState.RenveRenFragmentState.ProceedForTaltaNorState -> createOrder()
            is RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusState ->
                fetchOrderStatus(state, state.deviceId, state.esimConversionRequestRefNumber, state.apiPollingDelay)
            else -> postState(state)
        }
    }

    /** Asks whether the line may get an eSIM; "Y" in Eligible means it may, else the reason code says why not. */
    private fun checkEligibility() {
        // This path only labels the posted state; the request itself goes through
        // bundleRepository.
        val api = "/v3/UaePass/performESIMSwapEligibility"
        val request = PerformTaltaNorEligibilityRequest().apply {
            userId = this@RenveRenViewModel.userId
            // Without a contract, the msisdn, contract id and contract code are all sent as empty
            // strings.
            msisdn = contract?.getMSISDN() ?: ""
            contractId = contract?.contractId ?: ""
            contractCode = contract?.contractCode ?: ""
        }
        apiClient.bundleRepository.performTaltaNorEligibility(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<PerformTaltaNorEligibilityResponse>() {
                override fun onSuccess2(data: PerformTaltaNorEligibilityResponse?) {
                    val eligibility = data?.body?.eligibilitydata
                    // Eligibility is compared with ignoreCase, so "y" counts as eligible too,
                    // while a null or missing value means not eligible. A missing reason code
                    // becomes an empty string before it is mapped to an enum code, and a missing
                    // SIM list becomes an empty list.
                    val reason = eligibility?.notEligibleReasonCode ?: ""
                    postState(RenveRenState.RenveRenFragmentState.TaltaNorEligiblityApiResponseState(
                        true, data?.body?.listOfSimCards ?: arrayListOf(), "Y".equals(eligibility?.eligible, true),
                        notEligibilityApiCode = reason, notEligibilityEnumCode = RenveRenUtils.getNotEligibleReasonCode(reason),
                        notEligibleReasonDescription = eligibility?.notEligibleReasonDescription ?: "", api = api))
                }
                // A remote error posts a failed eligibility state that carries the code and
                // message but no SIM list.
                override fun onRemoteError(errorCode: String?, msg: String?) = postState(
                    RenveRenState.RenveRenFragmentState.TaltaNorEligiblityApiResponseState(false, code = errorCode, message = msg, api = api))
            }))
    }

    /** The device's EID (the flow's first state) and the UAE PASS ID check's id of the line's holder (authenticateLine's answer), which the order carries. */
    var eid = ""
    /**
     * This is overwritten on every successful response, even when the code is not "200", so it can
     * go back to null.
     */
    var belmeTraId: String? = null

    /**
     * The UAE PASS ID check granted: its access code and state go to the backend with the line, the
     * customer and the chosen SIM; code "200" answers with the holder's UAE PASS id.
     */
    private fun authenticateLine(state: RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthSuccessResponseState) {
        val api = "/v3/BelmeTra/belmetra_auth_taltanor"
        val request = BelmeTraAuthTaltaNorRequest().apply {
            accesscode = state.accessCode
            belmetraState = state.state
            redirectUri = AppConstants2.belmeTraRedirectUrl
            msisdn = contract?.getMSISDN() ?: ""
            contractCode = contract?.contractCode ?: ""
            customerCode = customer?.customerCode ?: ""
            customerId = customer?.customerId ?: ""
            // If no e-mail was confirmed, an empty string is sent.
            email = secondaryEmail ?: ""
            simNumber = selectedSim?.simNumber ?: ""
            simNumberId = selectedSim?.simNumberId ?: ""
            simType = selectedSim?.simType ?: ""
            simStatus = selectedSim?.simStatus ?: ""
        }
        apiClient.bundleRepository.belmeTraAuthTaltaNor(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<BelmeTraAuthTaltaNorResponse>() {
                override fun onSuccess2(data: BelmeTraAuthTaltaNorResponse?) {
                    val answer = data?.taltaNorReturnResponse
                    // The id is stored before the state is posted, so a screen that reacts to the
                    // state and triggers createOrder already finds it set.
                    belmeTraId = answer?.belmetraId
                    postState(RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthAPIResponseState(
                        answer?.code == "200", answer?.code, answer?.messageResource?.messageValue, api))
                }
                override fun onRemoteError(errorCode: String?, msg: String?) = postState(
                    RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthAPIResponseState(false, errorCode, msg, api))
            }))
    }

    /**
     * The eSIM order of the line: the chosen SIM becomes an eSIM for this device (its EID), under the
     * holder's UAE PASS id, confirmed to the e-mail given; its reference goes on to the order's polling.
     */
    private fun createOrder() {
        val api = "/v3/UaePass/createSIMSwapOrder"
        val request = BelmeTraCreateTaltaNorRequest().apply {
            accountCode = userId
            msisdn = contract?.getMSISDN() ?: ""
            contractId = contract?.contractId ?: ""
            // authId is empty unless a prior authenticateLine answer set belmeTraId.
            authId = belmeTraId ?: ""
            primaryEmail = customer?.email ?: ""
            secondaryEmail = this@RenveRenViewModel.secondaryEmail ?: ""
            oldSIMNumber = selectedSim?.simNumber ?: ""
            oldSIMNumberId = selectedSim?.simNumberId ?: ""
            oldSIMType = selectedSim?.simType ?: ""
            oldIMSI = selectedSim?.imsi ?: ""
            // The EID fills both deviceToken and eid. It stays an empty string if no initial
            // status fetch has run.
            deviceToken = this@RenveRenViewModel.eid
            eid = this@RenveRenViewModel.eid
        }
        apiClient.bundleRepository.belmeTraCreateTaltaNor(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<BelmeTraCreateTaltaNorResponse>() {
                override fun onSuccess2(data: BelmeTraCreateTaltaNorResponse?) {
                    val answer = data?.taltaNorReturnResponse
                    // Inside the "200" branch the answer is known to be non-null, so its
                    // ompOrderId is read directly, with a missing id becoming an empty string.
                    // Every other code goes to the error mapping along with the server's message.
                    postState(if (answer?.code == "200") RenveRenState.RenveRenFragmentState.ProceedESimPoolingFragment(answer.ompOrderId ?: "")
                        else RenveRenState.RenveRenFragmentState.MapErrorWithWCSError(answer?.code ?: "", notEligibilityApiName = api,
                            notEligibleReasonDescription = answer?.messageResource?.messageValue ?: ""))
                }
                // A remote error is sent to the same error-mapping state as a non-200 answer, with
                // null values turned into empty strings.
                override fun onRemoteError(errorCode: String?, msg: String?) = postState(RenveRenState.RenveRenFragmentState
                    .MapErrorWithWCSError(errorCode ?: "", notEligibilityApiName = api, notEligibleReasonDescription = msg ?: ""))
            }))
    }

    /**
     * The defaults suit the initial fetch: no order id and no wait. Polling passes the reference
     * number and apiPollingDelay, and delaySubscription holds the request back by that many
     * milliseconds, so a delay of 5000 starts the call five seconds later.
     */
    private fun fetchOrderStatus(state: RenveRenState, deviceId: String, orderId: String = "", delay: Long = 0) {
        val request = GetTaltaNorOrderStatusRequest().apply {
            accountCode = userId
            deviceToken = deviceId
            msisdn = contract?.getMSISDN() ?: ""
            this.orderId = orderId
        }
        // The callback object is used only to map answers by state type. The ResponseCallback
        // below forwards to it and turns a null code or message into an empty string.
        val callback = TaltaNorOrderStatusCallback(state)
        apiClient.bundleRepository.getTaltaNorOrderStatus(request)
            .delaySubscription(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<GetTaltaNorOrderStatusResponse>() {
                override fun onSuccess2(data: GetTaltaNorOrderStatusResponse?) = callback.onSuccess(data)
                override fun onRemoteError(errorCode: String?, msg: String?) = callback.onRemoteError(errorCode ?: "", msg ?: "")
            }))
    }

    /** The authenticate form's submit button state and its mobile field's error, bound by its layout. */
    val submitEnabled = ObservableField<Boolean>(false)
    val errorText = ObservableField<String>()

    /**
     * Builds the payment state from the captured balance and the payment answer. Balance fields
     * are taken from balanceResponse, not from the response.
     */
    internal inner class CustomerPaymentCallback(val balanceResponse: BalanceResponse) : NetworkClient.ResponseCallback<CustomerPaymentResponse>() {

        override fun onSuccess(response: CustomerPaymentResponse?) {

            if (response != null) {

                // Amounts are posted as strings through toString; the fourth argument is the
                // literal "0".
                val outstandingBalance = balanceResponse.customerBalance.outstandingAmount
                val customerDue = balanceResponse.customerBalance.unbilledAmount
                val dueDate = balanceResponse.customerBalance.dueDate

                postState(
                    RenveRenState.RenveRenErrorFragmentState
                        .InitiatePaymentResponseState(true,response.customer, outstandingBalance.toString(), "0", dueDate, customerDue.toString(), api = endpointName)
                )

            } else {

                // A null answer is reported as a failure with an empty code and message.
                postState(
                    RenveRenState.RenveRenErrorFragmentState
                        .InitiatePaymentResponseState(false, code = "", message = "", api = endpointName)
                )
            }

        }

        override fun onRemoteError(errorCode: String?, errorMessage: String?) {
            // The base handler runs first, and then the failure state is posted with the server's
            // code and message.
            super.onRemoteError(errorCode, errorMessage)

            postState(
                RenveRenState.RenveRenErrorFragmentState
                    .InitiatePaymentResponseState(false, code = errorCode, message = errorMessage, api = endpointName)
            )
        }

        // The endpoint name is also posted as the api label of each state.
        override fun getEndpointName() = "v2/payments/payment"

        override fun getRequestName() = "GETCUSTOMERPAYMENTINFORMATION"

    }

    /**
     * Maps an order-status answer onto the response type that matches the request state: the fetch
     * state, the polling state or the initial fetch state. A request state of any other type posts
     * nothing.
     */
    internal inner class TaltaNorOrderStatusCallback(private val state: RenveRenState) :
        NetworkClient.ResponseCallback<GetTaltaNorOrderStatusResponse>() {

        override fun onSuccess(response: GetTaltaNorOrderStatusResponse?) {

            // A null response posts nothing at all, so the screen gets no state for that call.
            response?.let {

                // A missing returnObject gives an empty code, which takes the failure branch; only
                // a code of "200" sends the order list.
                val code = response.returnObject?.code ?: ""
                if (code == "200") {
                    if (state is RenveRenState.RenveRenFragmentState.FetchTaltaNorOrderStatus) {
                        postState(
                            RenveRenState.RenveRenFragmentState.FetchTaltaNorOrderStatusResponseState(
                                true, response.returnObject?.list, response.returnObject?.code ?: "", response.returnObject?.messageResource?.messageValue ?: "", endpointName
                            )
                        )
                    }
                    else if (state is RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusState) {
                        postState(
                            RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusResponseState(
                                true, response.returnObject?.list, response.returnObject?.code ?: "", response.returnObject?.messageResource?.messageValue ?: "", endpointName
                            )
                        )
                    }
                    else if (state is RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatus) {
                        postState(
                            RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatusResponseState(
                                true, response.returnObject?.list, response.returnObject?.code ?: "", response.returnObject?.messageResource?.messageValue ?: "", endpointName
                            )
                        )
                    }
                } else {

                    if (state is RenveRenState.RenveRenFragmentState.FetchTaltaNorOrderStatus) {
                        postState(
                            RenveRenState.RenveRenFragmentState.FetchTaltaNorOrderStatusResponseState(
                                false, code = response.returnObject?.code ?: "", message = response.returnObject?.messageResource?.messageValue ?: "", api = endpointName
                            )

                        )
                    } else if (state is RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusState) {
                        postState(
                            RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusResponseState(
                                false, code = response.returnObject?.code ?: "", message = response.returnObject?.messageResource?.messageValue ?: "", api = endpointName
                            )

                        )
                    }
                    else if (state is RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatus) {
                        postState(
                            RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatusResponseState(
                                false, code = response.returnObject?.code ?: "", message = response.returnObject?.messageResource?.messageValue ?: "", api = endpointName
                            )

                        )
                    }
                }
            }
        }

        /**
         * After the base handler and a log line, the same three request types are mapped to failed
         * response states that carry the remote code and message.
         */
        override fun onRemoteError(errorCode: String, errorMessage: String) {
            super.onRemoteError(errorCode, errorMessage)

            DuLogs.v ("GETESIMOMPORDER","error code"+ errorCode+ errorMessage )

            if (state is RenveRenState.RenveRenFragmentState.FetchTaltaNorOrderStatus) {
                postState(
                    RenveRenState.RenveRenFragmentState.FetchTaltaNorOrderStatusResponseState(
                        false, code = errorCode, message = errorMessage, api = endpointName
                    )

                )
            }
            else if (state is RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusState) {
                postState(
                    RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusResponseState(
                        false, code = errorCode, message = errorMessage, api = endpointName
                    )

                )
            }
            else if (state is RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatus) {
                postState(
                    RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatusResponseState(
                        false, code = errorCode, message = errorMessage, api = endpointName
                    )

                )
            }

        }

        /**
         * This path labels each posted state; the request itself was already sent through
         * bundleRepository.
         */
        override fun getEndpointName() = "/v3/UaePass/getESimOMPOrder"

        override fun getRequestName() = "GETESIMOMPORDER"
    }

    private fun postState(state: RenveRenState) {
        // postValue hands the value to the main thread, so this can be called from any thread.
        stateLiveData.postValue(state)
    }

}
