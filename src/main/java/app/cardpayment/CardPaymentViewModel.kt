/*
 * Runs a card payment as a chain of remote calls (authentication setup, payment, payment after
 * step-up) and a gateway merchant lookup, and publishes each result through LiveData for the
 * fragment. Each call runs on a background scheduler, and createResponseCallback turns its reply
 * into onSuccess2 or onRemoteError. Remote errors and non-success codes go to
 * view?.onResultIgnored, and no LiveData changes in that case. The calls share state:
 * submitPayment takes its transaction reference from the last authentication setup response, and
 * submitPaymentAfterStepUp takes it from the stored paymentResponseModel. cardInputDataModelClass,
 * and for the flag helpers cardDataModelLocal, must be assigned before any of these calls.
 */
package app.cardpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.melvoza.CardSaveStatus
import app.util2.AppConstants2
import lanmetec.duapp.datamodels.models.payment.card.AuthenticationSetupResponse
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClass
import lanmetec.duapp.datamodels.models.payment.card.CardPaymentInputModel
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantDetailsInput
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantResponseModel
import lanmetec.duapp.datamodels.models.payment.card.PaymentResponseModel
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal

class CardPaymentViewModel(useCaseProvider: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Holds the last successful authentication setup response, and submitPayment reads its
     * trnRefNr from here.
     */
    private val authSetupMutable = MutableLiveData<AuthenticationSetupResponse>()
    /**
     * Only ever set to PENDING_AUTHENTICATION or AUTHORIZED; a success code with any other status
     * emits nothing.
     */
    private val paymentStatusMutable = MutableLiveData<CardSaveStatus>()

    /**
     * Replaced by every payment response that reaches onSuccess2, whatever its code. Reading it
     * before the first payment response throws UninitializedPropertyAccessException.
     */
    lateinit var paymentResponseModel: PaymentResponseModel
    /**
     * Supplies the card data for setup and the cvv and pan for both payment calls, so it must be
     * set before any of them.
     */
    lateinit var cardInputDataModelClass: CardInputDataModelClass
    lateinit var cardDataModelLocal: CardDataModelLocal
    /**
     * Defaults to true, so the pan is sent unless updatePanFlag has run and matched a
     * registered-card type.
     */
    var includePan: Boolean = true

    val authSetupLiveData: LiveData<AuthenticationSetupResponse> = authSetupMutable
    val paymentStatusLiveData: LiveData<CardSaveStatus> = paymentStatusMutable
    /**
     * Receives the gateway id from a successful fetchGatewayMerchant.
     */
    val gatewayIdMutable = MutableLiveData<String>()

    fun startAuthentication() {

        // The call is subscribed on the io scheduler and observed on the main thread, so setValue
        // in onSuccess2 runs on the main thread, as LiveData.setValue requires.
        apiClient.deviceRepository.setupAuthentication(cardInputDataModelClass)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<AuthenticationSetupResponse>() {

                override fun getRequestName(): String {
                    return "AUTHENTICATIONSETUPS"
                }

                override fun getEndpointName(): String {
                    return "/v4/payments/authenticationSetup"
                }

                override fun onRemoteError(code: String, message: String) {
                    // Errors are only forwarded with this endpoint name, so observers keep
                    // whatever value they held before.
                    view?.onResultIgnored(code, message, endpointName)
                }

                override fun onSuccess2(response: AuthenticationSetupResponse) {
                    authSetupMutable.setValue(response)
                }


            }))
    }

    fun submitPaymentAfterStepUp() {

        // The transaction reference comes from the previous payment response, which normally
        // reported PENDING_AUTHENTICATION, rather than from the setup response.
        val input = CardPaymentInputModel(paymentResponseModel.returnX.trnRefNr, cardInputDataModelClass.cvv).also {
            if (includePan) it.pan = cardInputDataModelClass.pan
        }
        apiClient.deviceRepository.confirmOtpPayment(input)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(object : ResponseCallback<PaymentResponseModel>() {

                    override fun getRequestName(): String {
                        return "PAYMENTAFTERSTEPUP"
                    }

                    override fun getEndpointName(): String {
                        return "/v4/payments/paymentAfterStepUp"
                    }

                    override fun onRemoteError(code: String, message: String) {
                        view?.onResultIgnored(code, message, endpointName)
                    }

                    override fun onSuccess2(response: PaymentResponseModel) {
                        // Stored before the code check, so a failed step-up response still becomes
                        // the reference source for any later step-up call.
                        paymentResponseModel = response
                        // Here the code is compared with the literal "200", and the status string
                        // is compared with each constant's toString().
                        when (paymentResponseModel.returnX.code) {
                            "200" ->
                                when {
                                    paymentResponseModel.returnX.status == CardSaveStatus.PENDING_AUTHENTICATION.toString() -> {
                                        paymentStatusMutable.setValue(CardSaveStatus.PENDING_AUTHENTICATION)
                                    }
                                    paymentResponseModel.returnX.status == CardSaveStatus.AUTHORIZED.toString() -> {
                                        paymentStatusMutable.setValue(CardSaveStatus.AUTHORIZED)
                                    }
                                }
                            else -> view?.onResultIgnored(paymentResponseModel.returnX.code, paymentResponseModel.returnX.messageResource.messageValue, endpointName)
                        }
                    }

                }))
    }

    fun submitPayment() {

        // If no setup response has arrived yet, the safe calls pass a null transaction reference
        // instead of throwing.
        val input = CardPaymentInputModel(authSetupLiveData.value?.returnX?.trnRefNr, cardInputDataModelClass.cvv)
            .also { if (includePan) it.pan = cardInputDataModelClass.pan }

        apiClient.deviceRepository.makePayment(input)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<PaymentResponseModel>() {

                override fun getEndpointName(): String {
                    return "/v4/payments/payment"
                }

                override fun getRequestName(): String {
                    return "PAYMENT"
                }

                override fun onRemoteError(code: String, message: String) {
                    view?.onResultIgnored(code, message, endpointName)
                }

                override fun onSuccess2(response: PaymentResponseModel) {
                    paymentResponseModel = response
                    // Unlike the step-up path, success here is checked against
                    // AppConstants2.successCode.
                    when (paymentResponseModel.returnX.code) {
                        AppConstants2.successCode -> when {
                            paymentResponseModel.returnX.status == CardSaveStatus.PENDING_AUTHENTICATION.toString() -> paymentStatusMutable.setValue(CardSaveStatus.PENDING_AUTHENTICATION)
                            paymentResponseModel.returnX.status == CardSaveStatus.AUTHORIZED.toString() -> paymentStatusMutable.setValue(CardSaveStatus.AUTHORIZED)
                        }
                        else -> view?.onResultIgnored(paymentResponseModel.returnX.code, paymentResponseModel.returnX.messageResource.messageValue, endpointName)
                    }
                }

            }))
    }

    fun fetchGatewayMerchant(paymentType: String) {

        val input = GatewayMerchantDetailsInput(paymentType)

        // Unlike the payment calls, this call is subscribed on the computation scheduler.
        apiClient.deviceRepository.fetchGatewayMerchantDetails(input)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(createResponseCallback(object : ResponseCallback<GatewayMerchantResponseModel>() {

                    override fun getEndpointName(): String {
                        return "/v4/payments/gatewayMerchantDetails"
                    }

                    override fun onRemoteError(code: String, message: String) {
                        view.onResultIgnored(code, message, endpointName)
                    }

                    override fun onSuccess2(response: GatewayMerchantResponseModel) {
                        // Only code "200" publishes the gateway id; any other code is reported
                        // with the server's message value.
                        when (response.returnX.code) {
                            "200" -> {
                                gatewayIdMutable.setValue(response.returnX.gatewayId)
                            }
                            else -> view?.onResultIgnored(response.returnX.code, response.returnX.messageResource.messageValue, endpointName)
                        }
                    }

                }))
    }

    /**
     * Recomputed on every read from cardDataModelLocal. For example, "recharge.addCard" gives true
     * and "pay.registered" gives false.
     */
    val isAddCardType: Boolean
        get() = when (cardDataModelLocal.cardPaymentType)  {

            "saveCard", "payment.addCard" -> true
            "recharge.addCard" -> true
            else ->  false
        }

    // Only payments with an already registered card leave the PAN out
    fun updatePanFlag() {
        // For example, "recharge.registered" sets includePan to false, so both payment inputs omit
        // the pan, while any other type, including add-card types, sends it.
        includePan = when (cardDataModelLocal.cardPaymentType) {

            "pay.registered",
            "recharge.registered" -> false

            else -> true
        }
    }
}
