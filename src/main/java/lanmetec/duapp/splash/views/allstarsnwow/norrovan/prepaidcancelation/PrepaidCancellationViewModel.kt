/*
 * Holds the shared state of the prepaid cancellation flow and turns incoming states into
 * navigation states or network calls. Screens set the account, contract, plan model, credit
 * balance and reason, and push states through handleState; results appear on states. Two RxJava
 * calls, deactivation by email and the customer payment lookup, deliver on the main thread and end
 * in either a navigation state or ShowError. contract and allStarCustomisePlanModel are lateinit,
 * so any path that reads them needs them set first.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.util2.AppConstants
import app.util2.DateFormatter
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.CustomerMasked
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractReq
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractRes
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.CancelPlanDetailsFragment
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.InitState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.LoadCustomerAndShowRecharge
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.Loading
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateCancelPlanOptionScreenState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateRechargeScreenState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.ShowCancelPlanSuccessScreen
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.ShowError
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PrepaidCancellationViewModel(
    useCaseProvider: RepositoryFactory,
) : BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Null until setCustomerAccount runs, and the account-based request fields are then sent as
     * null.
     */
    private var customerAccount: CustomerAccount? = null

    lateinit var contract: Contract
    /**
     * The default 0.0 keeps the credit balance row hidden in the summary.
     */
    var creditBalance: Double = 0.0
    lateinit var allStarCustomisePlanModel: AllStarCustomisePlanModel
    private var customerMasked: CustomerMasked? = null
    /**
     * Null until setCancellationReason runs, and the request then falls back to "Deactivation".
     */
    private var cancellationReason: String? = null

    /**
     * Starts at InitState; LiveData gives any new observer the current value right away.
     */
    private val mutableStates = MutableLiveData<PrepaidCancellationStates>(InitState)
    val states: LiveData<PrepaidCancellationStates> = mutableStates

    /**
     * InitState is turned into the option-screen state, the email state starts a request without
     * changing the state yet, and every other state is published as it is; setValue needs the main
     * thread, while Loading uses postValue, which can be called from any thread.
     */
    fun handleState(state: PrepaidCancellationStates) = when (state) {
        is InitState -> mutableStates.setValue(NavigateCancelPlanOptionScreenState)
        is LoadCustomerAndShowRecharge -> {
            mutableStates.postValue(Loading(true))
            // The Loading value is posted first, and the result state from the request is set
            // later on the main thread.
            loadCustomerPayment()
        }
        is CancelPlanDetailsFragment.CallEmailAPIState -> {
            callEmailApi(state.email)
        }
        else -> mutableStates.setValue(state)
    }

    fun callEmailApi(email: String) {
        // The work runs on the io scheduler and results come back on the main thread, so the
        // callbacks can call setValue.
        apiClient.getSecurityRepository()
            .deactivatePrepaidContract(buildDeactivateRequest(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object :
                ResponseCallback<DeactivatePrepaidContractRes>() {

                override fun onRemoteError(code: String, message: String) {
                    mutableStates.setValue(ShowError(code, message, endpointName))
                }

                override fun onSuccess2(response: DeactivatePrepaidContractRes) {
                    // Success depends only on an order reference number; a response without one is
                    // turned into an error.
                    if (response.returnX?.orderReferenceNumber != null) {
                        mutableStates.setValue(ShowCancelPlanSuccessScreen(contract.mainServiceNumber, email))
                    } else {
                        // The code is taken from error, then from returnX, then defaults to empty;
                        // for example, a null error and a returnX code "X1" give "X1", and the
                        // message follows the same order.
                        val code = response.error?.code ?: response.returnX?.code ?: ""
                        val message = response.error?.message
                            ?: response.returnX?.messageResource?.messageValue ?: ""
                        onRemoteError(code, message)
                    }
                }

                // This name is what ShowError carries as endpointName for failures of this call.
                override fun getEndpointName(): String = "v1/common/email"
            }))
    }

    private fun buildDeactivateRequest(
        email: String,
    ): DeactivatePrepaidContractReq = DeactivatePrepaidContractReq().apply {
        // Account fields use safe calls and can be null, but contract is read directly, so it must
        // be set before the email request.
        accountCode = customerAccount?.customerCode
        contractCode = contract.contractCode
        ratePlanDescription = contract.rateplan
        ratePlanId = contract.rateplanId
        ratePlanType = contract.contractType
        msisdn = contract.msisdn
        emailAddress = email
        firstName = customerAccount?.firstName
        lastName = customerAccount?.lastName
        // Inside apply this names the request's own field, so the chosen reason is read from the
        // view model, falling back to a fixed value when none was chosen.
        cancellationReason = this@PrepaidCancellationViewModel.cancellationReason ?: "Deactivation"
        // The source and the fallback reason are fixed values, not taken from user input.
        source = "DUAPP"
        segment = customerAccount?.customerType
        accountIntegrationId = customerAccount?.customerId
        primaryServiceId = contract.mainServiceNumber
    }

    fun getCustomerAccount() = customerAccount

    fun setCustomerAccount(customerAccount: CustomerAccount) {
        this.customerAccount = customerAccount
        // The masked data is rebuilt from each new account, and maskedEmail takes the account's
        // email as it is stored.
        customerMasked = CustomerMasked().apply {
            customerId = customerAccount.customerId
            maskedEmail = customerAccount.email
        }
    }

    fun getCustomerMasked() = customerMasked

    fun setCustomerMasked(customerMasked: CustomerMasked) {
        // This replaces the account-derived value until the next setCustomerAccount overwrites it.
        this.customerMasked = customerMasked
    }

    fun setCancellationReason(cancellationReason: String) {
        this.cancellationReason = cancellationReason
    }

    /**
     * @return the yearly renewal date in the display format,
     * or null when there is none or it cannot be formatted
     */
    fun formatYearlyRenewalDate(currentLanguage: String):String? {
        var date: String? = null
        if (allStarCustomisePlanModel.yearlyFlexiRenewalDate != null) {
            try {
                // Any exception from the conversion gives null, which the summary screen treats as
                // no date.
                date = DateFormatter.convertDate(
                    DateFormatter.DateFormat2.dd_MMM_yyyy, DateFormatter.DateFormat2.dd_MM_yyyy_slashes,
                    allStarCustomisePlanModel.yearlyFlexiRenewalDate, currentLanguage
                )
            } catch (e: Exception) {
                date = null
            }
        }
        return date
    }

    fun loadCustomerPayment() {
        val customerId = apiClient.getSession().settings.customerId
        // The bill account number is built by combining the session's customerId with
        // AppConstants.ONLY_CC_OPTION.
        val billAccountNumber = customerId + AppConstants.ONLY_CC_OPTION
        // Unlike the deactivation call, this one subscribes on the computation scheduler, and
        // results still come back on the main thread.
        apiClient.getCachedRepository()
            .getCustomerPayments(customerId, billAccountNumber, false)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object :
                ResponseCallback<CustomerPaymentResponse>() {

                override fun getRequestName(): String {
                    return "GETCUSTOMERPAYMENTINFORMATION"
                }

                override fun getEndpointName(): String = "v2/payments/payment"

                override fun onRemoteError(code: String, message: String) {
                    mutableStates.setValue(ShowError(code, message, endpointName))
                }

                override fun onSuccess2(response: CustomerPaymentResponse) {
                    // The recharge screen gets the contract's msisdn together with the customer
                    // from the payment response.
                    mutableStates.setValue(
                        NavigateRechargeScreenState(contract.msisdn, response.customer)
                    )
                }
            }))
    }

}
