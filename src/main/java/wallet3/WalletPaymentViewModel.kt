/*
 * Runs card and wallet payments for a fragment. It builds request models from customerAccount and
 * walletDataModel, calls the card payment service on the io or computation scheduler, and delivers
 * each result on the main thread. Successful results are published through authenticationSetupData
 * and walletCallbackData. Remote errors and non-success codes go to view?.onResultIgnored together
 * with the endpoint path. The calls must run in order: walletDataModel and paymentMethod are set
 * first, submitPayment reads the trnRefNr stored by a successful setupAuthentication, and
 * submitPaymentAfterStepUp reads the paymentResponseModel stored by an earlier payment response.
 */
package wallet3

import device.ApiClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.util2.AppConstants2
import app.util2.AppUtils2
import app.util2.AppUtils3

import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.PaymentType
import lanmetec.duapp.datamodels.models.payment.WalletAPICallbackModelState
import lanmetec.duapp.datamodels.models.payment.card.AuthenticationSetupResponse
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClass
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClassWalletPayments
import lanmetec.duapp.datamodels.models.payment.card.CardPaymentInputModel
import lanmetec.duapp.datamodels.models.payment.card.PaymentResponseModel
import lanmetec.duapp.datamodels.models.payment.wallet.MessageResource
import lanmetec.duapp.datamodels.models.payment.wallet.ProcessWalletRes
import lanmetec.duapp.splash.data.local.models.payments.WalletDataModel

class WalletPaymentViewModel(useCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Assigned in the success handlers of submitPayment and submitPaymentAfterStepUp. Reading it
     * before either has succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var paymentResponseModel: PaymentResponseModel

    /**
     * When this is null, every customer field in the built request becomes null, "" or the text
     * "null", depending on how each slot handles it.
     */
    var customerAccount: CustomerAccount? = null

    /**
     * Holds the merchant id chosen by updatePaymentTypeData, or "" when the payment type is not
     * recognised.
     */
    var paymentTypeData = MutableLiveData<String>()

    /**
     * Must be assigned before any build or submit method runs, because each of them reads token,
     * amount or transactionType from it.
     */
    lateinit var walletDataModel: WalletDataModel

    /**
     * Only "googlePayment" and "samsungPayment" map to a wallet provider. Any other value,
     * including the default "", gives an empty walletProvider.
     */
    var paymentMethod = ""
    /**
     * The mutable streams stay private so that only this class's response handlers can emit.
     * Observers get the read-only LiveData views.
     */
    private val authenticationSetupResult = MutableLiveData<AuthenticationSetupResponse>()
    val authenticationSetupData: LiveData<AuthenticationSetupResponse> = authenticationSetupResult
    private val walletCallbackState = MutableLiveData<WalletAPICallbackModelState>()
    val walletCallbackData: LiveData<WalletAPICallbackModelState> = walletCallbackState

    /**
     * Null whenever customerAccount is null. The request builders then call toString() on it and
     * send the text "null".
     */
    val documentType: String?
        get() {
            return customerAccount?.documentType
        }

    /**
     * Stores the setup response in authenticationSetupResult. That response's returnX.trnRefNr
     * becomes the transaction reference for the later submitPayment call.
     */
    fun setupAuthentication(currentLanguage: String, fingerPrintID: String) {

        val cardPaymentService = ApiClient.cardPaymentService()

        val inputData =
            buildCardInputData(currentLanguage, fingerPrintID)
        // the authentication setup request carries no wallet provider
        inputData.walletProvider = null
        // The request is sent on the io scheduler and the callbacks run on the main thread, so
        // setValue is called from the main thread.
        cardPaymentService.setupAuthentication(inputData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<AuthenticationSetupResponse>() {
                override fun onSuccess2(response: AuthenticationSetupResponse) {
                    authenticationSetupResult.setValue(response)
                }

                override fun getRequestName(): String = "AUTHENTICATIONSETUPS"

                override fun getEndpointName(): String {
                    return "/v4/payments/authenticationSetup"
                }

                // A remote failure emits nothing on authenticationSetupData, so submitPayment
                // would then send a null trnRefNr.
                override fun onRemoteError(code: String, message: String) {
                    view?.onResultIgnored(code, message, endpointName)
                }
            }))
    }


    /**
     * Sends the transaction reference from the previously stored paymentResponseModel together
     * with the wallet token. A call made before any payment response has arrived throws on the
     * lateinit read.
     */
    fun submitPaymentAfterStepUp() {

        val inputData = CardPaymentInputModel(
            paymentResponseModel.returnX.trnRefNr,
            paymentToken = walletDataModel.token
        )

        val response =
            ApiClient.cardPaymentService().confirmOtpPayment(inputData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())


        response.subscribe(createResponseCallback(object : ResponseCallback<PaymentResponseModel>() {
            override fun onSuccess2(response: PaymentResponseModel) {

                response.run {
                    // The response is stored before its code is checked, so a later step-up call
                    // reuses this transaction reference even when the code is not successful.
                    paymentResponseModel = response
                    val returnData = paymentResponseModel.returnX

                    // A success code with a status of PENDING_AUTHENTICATION or AUTHORIZED emits
                    // that state with the message and trnRefNr. A success code with any other
                    // status emits nothing. A non-success code goes to the view along with the
                    // server message.
                    if (returnData.code == AppConstants2.successCode) {

                        // The status string is matched against each PaymentType constant's
                        // toString(), so a status that matches neither constant falls through
                        // silently.
                        if (response.returnX.status == PaymentType.PENDING_AUTHENTICATION.toString())
                            walletCallbackState.setValue(
                                WalletAPICallbackModelState(
                                    PaymentType.PENDING_AUTHENTICATION,
                                    returnData.code,
                                    returnData.messageResource.messageValue,
                                    null,
                                    returnData.trnRefNr
                                )
                            )
                        else if (response.returnX.status == PaymentType.AUTHORIZED.toString())
                            walletCallbackState.setValue(
                                WalletAPICallbackModelState(
                                    PaymentType.AUTHORIZED,
                                    returnData.code,
                                    returnData.messageResource.messageValue,
                                    null,
                                    returnData.trnRefNr
                                )
                            )

                    } else
                        view?.onResultIgnored(
                            returnData.code,
                            returnData.messageResource.messageValue, endpointName
                        )

                }

            }

            override fun getRequestName(): String = "PAYMENTAFTERSTEPUP"

            override fun getEndpointName(): String {
                return "/v4/payments/paymentAfterStepUp"
            }

            // Remote errors skip walletCallbackState entirely and go only to the view; if the view
            // is null, the error is dropped.
            override fun onRemoteError(code: String, message: String) {
                view?.onResultIgnored(
                    code, message, endpointName
                )
            }
        }
        ))
    }

    /**
     * The transaction reference is read from the last successful authentication setup. If setup
     * has not succeeded, trnRefNr is null and the request is still sent.
     */
    fun submitPayment() {

        val inputData = CardPaymentInputModel(
            authenticationSetupData.value?.returnX?.trnRefNr,
            paymentToken = walletDataModel.token
        )

        val response =
            ApiClient.cardPaymentService().makePayment(inputData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())


        // The handling matches submitPaymentAfterStepUp: store the response, then emit
        // PENDING_AUTHENTICATION or AUTHORIZED on a success code, or report the error to the view.
        response.subscribe(createResponseCallback(object : ResponseCallback<PaymentResponseModel>() {
            override fun onSuccess2(response: PaymentResponseModel) {

                response.run {
                    paymentResponseModel = response
                    val returnData = paymentResponseModel.returnX
                    // Example: code equal to AppConstants2.successCode with status matching
                    // AUTHORIZED emits an AUTHORIZED state that carries the server trnRefNr. A
                    // different code emits nothing and calls onResultIgnored instead.
                    if (paymentResponseModel.returnX.code == AppConstants2.successCode) {
                        if (response.returnX.status == PaymentType.PENDING_AUTHENTICATION.toString())
                            walletCallbackState.setValue(
                                WalletAPICallbackModelState(
                                    PaymentType.PENDING_AUTHENTICATION,
                                    returnData.code,
                                    returnData.messageResource.messageValue,
                                    null,
                                    returnData.trnRefNr
                                )
                            )
                        else if (response.returnX.status == PaymentType.AUTHORIZED.toString())
                            walletCallbackState.setValue(
                                WalletAPICallbackModelState(
                                    PaymentType.AUTHORIZED,
                                    returnData.code,
                                    returnData.messageResource.messageValue,
                                    null,
                                    returnData.trnRefNr
                                )
                            )

                    } else {
                        view?.onResultIgnored(
                            paymentResponseModel.returnX.code,
                            paymentResponseModel.returnX.messageResource.messageValue, endpointName
                        )
                    }
                }
            }

            override fun getRequestName(): String = "PAYMENT"

            override fun getEndpointName(): String {
                return "/v4/payments/payment"
            }

            override fun onRemoteError(code: String, message: String) {
                view?.onResultIgnored(
                    code, message, endpointName
                )
            }
        }
        ))
    }

    /**
     * Derived fields: customerId fills two slots. An empty amount becomes "0". A non-empty
     * bundleId replaces transactionType with "CREDIT_ACCOUNT_BUNDLE". The account type is
     * accTypeOne only when transactionType is in AppUtils2.creditTopupTypes, otherwise accTypeTwo. A
     * null customerType becomes the text "null". Example: paymentMethod "samsungPayment" with
     * amount "" gives walletProvider "SAMSUNG_PAY" and amount "0". The !! on localIpAddress and
     * configMap throws NullPointerException if either returns null.
     */
    fun buildCardInputData(currentLanguage: String, fingerPrintID: String) = CardInputDataModelClass(
        paymentMethod,
        currentLanguage,
        customerAccount?.customerId,
        customerAccount?.customerId,
        customerAccount?.customerCode,
        customerAccount?.customerType.toString(),
        customerAccount?.email,
        (if (AppUtils2.creditTopupTypes
                .contains(walletDataModel.transactionType)
        ) AppConstants2.accTypeOne else AppConstants2.accTypeTwo)!!,
        customerAccount?.firstName,
        walletDataModel.amount.let { t -> t.ifEmpty { "0" } },
        customerAccount?.birthDate ?: "",
        customerAccount?.nationality,
        walletDataModel.userMsisdnOrAccountCode ?: "",
        customerAccount?.prgCode,
        walletDataModel.paymentSubType,
        if (walletDataModel.bundleId.isNotEmpty()) "CREDIT_ACCOUNT_BUNDLE" else walletDataModel.transactionType,
        documentType.toString(),
        walletDataModel.contractId,
        walletDataModel.ratePlan,
        AppUtils3.localIpAddress(true)!!,
        walletDataModel.friendAlias,
        endPointConfigMap = ApiClient.configRepository().endpointConfig().configMap()!!,
        fingerPrintID = fingerPrintID,
        token = walletDataModel.token,
        acctType = (if (AppUtils2.creditTopupTypes
                .contains(walletDataModel.transactionType)
        ) AppConstants2.accTypeOne else AppConstants2.accTypeTwo)!!,
        currentLanguage = currentLanguage,
        walletProvider = if (paymentMethod == "googlePayment") "GOOGLE_PAY" else if (paymentMethod == "samsungPayment") "SAMSUNG_PAY" else ""

    )


    /**
     * Fills the same slots with the same derivations as buildCardInputData but produces
     * CardInputDataModelClassWalletPayments. No caller clears its walletProvider, so "GOOGLE_PAY"
     * or "SAMSUNG_PAY" reaches processWalletPayment2. Example: paymentMethod "googlePayment" with
     * amount "12" and an empty bundleId sends walletProvider "GOOGLE_PAY", amount "12" and the
     * unchanged transactionType.
     */
    fun buildWalletPaymentInput(
        currentLanguage: String,
        fingerPrintID: String
    ) = CardInputDataModelClassWalletPayments(
        paymentMethod,
        currentLanguage,
        customerAccount?.customerId,
        customerAccount?.customerId,
        customerAccount?.customerCode,
        customerAccount?.customerType.toString(),
        customerAccount?.email,
        (if (AppUtils2.creditTopupTypes
                .contains(walletDataModel.transactionType)
        ) AppConstants2.accTypeOne else AppConstants2.accTypeTwo)!!,
        customerAccount?.firstName,
        walletDataModel.amount.let { t -> t.ifEmpty { "0" } },
        customerAccount?.birthDate ?: "",
        customerAccount?.nationality,
        walletDataModel.userMsisdnOrAccountCode ?: "",
        customerAccount?.prgCode,
        walletDataModel.paymentSubType,
        if (walletDataModel.bundleId.isNotEmpty()) "CREDIT_ACCOUNT_BUNDLE" else walletDataModel.transactionType,
        documentType.toString(),
        walletDataModel.contractId,
        walletDataModel.ratePlan,
        AppUtils3.localIpAddress(true)!!,
        walletDataModel.friendAlias,
        endPointConfigMap = ApiClient.configRepository().endpointConfig().configMap()!!,
        fingerPrintID = fingerPrintID,
        token = walletDataModel.token,
        acctType = (if (AppUtils2.creditTopupTypes
                .contains(walletDataModel.transactionType)
        ) AppConstants2.accTypeOne else AppConstants2.accTypeTwo)!!,
        currentLanguage = currentLanguage,
        walletProvider = if (paymentMethod == "googlePayment") "GOOGLE_PAY" else if (paymentMethod == "samsungPayment") "SAMSUNG_PAY" else ""
    )

    /**
     * Example: "samsungPayment" publishes AppConstants2.PAYMENT_SAMSUNG_MERCHANT_ID, and any
     * unrecognised type publishes "".
     */
    fun updatePaymentTypeData(paymentType: String) {
        paymentTypeData.setValue(
            when (paymentType) {
                "googlePayment" -> {
                    AppConstants2.PAYMENT_GOOGLE_MERCHANT_ID
                }
                "samsungPayment" -> AppConstants2.PAYMENT_SAMSUNG_MERCHANT_ID
                else -> ""
            }
        )
    }

    fun processWalletPayment(
        currentLanguage: String,
        fingerPrintID: String
    ) {
        // The request model is built immediately when this call is evaluated, on the caller's
        // thread and before subscription. Any NullPointerException from the !! operators in the
        // builder is therefore thrown here rather than delivered to the callback.
        val source = ApiClient.cardPaymentService().processWalletPayment2(
            buildWalletPaymentInput(
                currentLanguage,
                fingerPrintID
            )
        )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        source.subscribe(createResponseCallback(object : ResponseCallback<ProcessWalletRes>() {
            override fun onSuccess2(res: ProcessWalletRes) {

                res.let { it ->
                    val transactionId = it.transactionId
                    val messageResource: MessageResource? = it.messageResource
                    val message: String? = messageResource?.messageValue
                    // Only a non-empty transactionId counts as success and emits AUTHORIZED with
                    // the response code and message. A null or empty id reports an empty code and
                    // the message, which may be null, to the view.
                    if (transactionId.isNullOrEmpty().not()) {
                        walletCallbackState.setValue(
                            WalletAPICallbackModelState(
                                PaymentType.AUTHORIZED,
                                it.code,
                                message,
                                null,
                                transactionId
                            )
                        )
                    } else view?.onResultIgnored("", message, endpointName)
                }
            }

            override fun getRequestName(): String = "PROCESSWALLETPAYMENT"

            override fun getEndpointName() = "/v4/payments/processWalletPayment"
            override fun onRemoteError(code: String, message: String) {
                // Forwards the server code and message to the view under this request's endpoint
                // path.
                view.onResultIgnored(
                    code, message, endpointName
                )
            }
        }))
    }
}
