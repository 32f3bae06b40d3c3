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

/**
 * Turns payment and eSIM swap order status results into RenveRenState values and publishes them
 * through stateLiveData.
 */
class RenveRenViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    /**
     * Created on first access. Observers get each state posted by the callbacks below.
     */
    val stateLiveData: MutableLiveData<RenveRenState> by lazy { MutableLiveData<RenveRenState>() }

    /** The line the flow is for (RenveRenActivity's "contract" extra). */
    var contract: Contract? = null

    /** The customer and account (RenveRenFragment loads them), the SIM chosen there and the e-mail confirmed. */
    var customer: Customer? = null
    var customerAccount: CustomerAccount? = null
    var selectedSim: ListOfSimCards? = null
    var secondaryEmail: String? = null

    /**
     * A screen's state: the order status request is sent to the backend and its answer posted by
     * TaltaNorOrderStatusCallback; the eligibility check is sent and its answer posted as
     * TaltaNorEligiblityApiResponseState; any other state is posted as it is, for the screens that
     * observe stateLiveData.
     */
    fun handleState(state: RenveRenState?) {
        when (state) {
            null -> {}
            is RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatus -> fetchOrderStatus(state, state.deviceId)
            RenveRenState.RenveRenFragmentState.CallTaltaNorEligibilityApiState -> checkEligibility()
            else -> postState(state)
        }
    }

    /** Asks whether the line may get an eSIM; "Y" in Eligible means it may, else the reason code says why not. */
    private fun checkEligibility() {
        val api = "/v3/UaePass/performESIMSwapEligibility"
        val request = PerformTaltaNorEligibilityRequest().apply {
            userId = this@RenveRenViewModel.userId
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
                    val reason = eligibility?.notEligibleReasonCode ?: ""
                    postState(RenveRenState.RenveRenFragmentState.TaltaNorEligiblityApiResponseState(
                        true, data?.body?.listOfSimCards ?: arrayListOf(), "Y".equals(eligibility?.eligible, true),
                        notEligibilityApiCode = reason, notEligibilityEnumCode = RenveRenUtils.getNotEligibleReasonCode(reason),
                        notEligibleReasonDescription = eligibility?.notEligibleReasonDescription ?: "", api = api))
                }
                override fun onRemoteError(errorCode: String?, msg: String?) = postState(
                    RenveRenState.RenveRenFragmentState.TaltaNorEligiblityApiResponseState(false, code = errorCode, message = msg, api = api))
            }))
    }

    private fun fetchOrderStatus(state: RenveRenState, deviceId: String) {
        val request = GetTaltaNorOrderStatusRequest().apply {
            accountCode = userId
            deviceToken = deviceId
            msisdn = contract?.getMSISDN() ?: ""
            orderId = ""
        }
        val callback = TaltaNorOrderStatusCallback(state)
        apiClient.bundleRepository.getTaltaNorOrderStatus(request)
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
     * The balance amounts come from the BalanceResponse passed in when this callback is built, not
     * from the payment response. Only the customer field is read from the payment response.
     */
    internal inner class CustomerPaymentCallback(val balanceResponse: BalanceResponse) : NetworkClient.ResponseCallback<CustomerPaymentResponse>() {

        override fun onSuccess(response: CustomerPaymentResponse?) {

            // A null body is reported as a failure with empty error code and message, so the
            // observer still receives a result.
            if (response != null) {

                val outstandingBalance = balanceResponse.customerBalance.outstandingAmount
                val billAmount = balanceResponse.customerBalance.totalInvoiceAmount
                val customerDue = balanceResponse.customerBalance.unbilledAmount
                val dueDate = balanceResponse.customerBalance.dueDate

                // The amounts are passed as strings through toString, so a value such as 150.0
                // arrives as "150.0".
                postState(
                    RenveRenState.RenveRenErrorFragmentState
                        .InitiatePaymentResponseState(true,response.customer, outstandingBalance.toString(), "0", dueDate, customerDue.toString(), api = endpointName)
                )

            } else {

                postState(
                    RenveRenState.RenveRenErrorFragmentState
                        .InitiatePaymentResponseState(false, code = "", message = "", api = endpointName)
                )
            }

        }

        /**
         * The error code and message may be null and are forwarded unchanged.
         */
        override fun onRemoteError(errorCode: String?, errorMessage: String?) {
            super.onRemoteError(errorCode, errorMessage)

            postState(
                RenveRenState.RenveRenErrorFragmentState
                    .InitiatePaymentResponseState(false, code = errorCode, message = errorMessage, api = endpointName)
            )
        }

        /**
         * Every state this callback posts carries this value as endpointName.
         */
        override fun getEndpointName() = "v2/payments/payment"

        override fun getRequestName() = "GETCUSTOMERPAYMENTINFORMATION"

    }

    /**
     * The state this callback was built with picks which response type is posted. Three request
     * states are handled, and any other state type posts nothing.
     */
    internal inner class TaltaNorOrderStatusCallback(private val state: RenveRenState) :
        NetworkClient.ResponseCallback<GetTaltaNorOrderStatusResponse>() {

        override fun onSuccess(response: GetTaltaNorOrderStatusResponse?) {

            // A null body posts no state at all, unlike CustomerPaymentCallback.
            response?.let {

                // Only the exact string "200" counts as success. A missing returnObject or code
                // becomes "" and takes the failure branch.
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

                    // The failure code and message come from the response body and fall back to
                    // empty strings when absent.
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

        override fun onRemoteError(errorCode: String, errorMessage: String) {
            super.onRemoteError(errorCode, errorMessage)

            // Code and message are joined with no separator, so "500" and "Timeout" log as
            // "500Timeout".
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
         * The same endpoint and request name serve all three request states.
         */
        override fun getEndpointName() = "/v3/UaePass/getESimOMPOrder"

        override fun getRequestName() = "GETESIMOMPORDER"
    }

    /**
     * postValue can be called from any thread. If several states are posted before the main thread
     * runs, only the last is delivered.
     */
    private fun postState(state: RenveRenState) {
        stateLiveData.postValue(state)
    }

}
