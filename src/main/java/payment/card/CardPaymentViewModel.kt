/*
 * Holds the card entry state as LiveData and ObservableFields, decides when the submit button is
 * enabled, and builds the card payment request from the shared local card model and the customer
 * account. cardDataModelLocal must be assigned before buildCardInputModel runs, and that method
 * also writes the adjusted flow name back into it. Validity flags are set by callers (and by
 * updateCvvValidity for the CVV) before updateSubmitEnabled combines them. updateSubmitEnabled and
 * updateSubmitFromTerms both write submitEnabledLive, so whichever runs last decides the button
 * state.
 */
package payment.card

import device.ApiClient
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.util2.AppConstants2
import app.util2.AppUtils3
import app.util2.AppUtils2
import lanmetec.duapp.datamodels.models.card.Card
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClass
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal
import splash.duapp.lanmetec.customviews.CreditCardUtil

/**
 * Holds the card input state and builds card payment requests.
 */
class CardPaymentViewModel(useCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Reading or writing it before assignment throws UninitializedPropertyAccessException;
     * buildCardInputModel both reads it and writes cardPaymentType back.
     */
    lateinit var cardDataModelLocal: CardDataModelLocal
    var msisdn: String? = null
    var cardType: Int = 0
    var customerAccount: CustomerAccount? = null
    var rechargeMsisdn: String = ""
    var lastInputValue: String = ""
    var expiryInput: String = ""
    var cvvInput: String = ""
    private lateinit var progressLive: MutableLiveData<Boolean>
    /**
     * The apply block stores this same LiveData in progressLive during construction, so
     * setProgress writes to the LiveData observers see here.
     */
    val progressVisibility = MutableLiveData<Boolean>().apply {
        progressLive = this
    }
    var card: Card = Card()
    val bundleDataLive = MutableLiveData<Boolean>()
    val cardNumberLive = MutableLiveData<String>()
    val cvvLive = MutableLiveData<String>()
    val expiryDateLive = MutableLiveData<String>()
    /**
     * Starts false so submit stays disabled until the validity flags have been evaluated.
     */
    val submitEnabledLive = MutableLiveData(false)
    val cardHolderNameLive = MutableLiveData<String>()
    val cvvErrorLive = MutableLiveData<String>()
    val errorVisibilityLive = MutableLiveData<Boolean>()
    /**
     * Each flag starts false rather than null, which the non-null assertions in
     * updateSubmitEnabled rely on.
     */
    val cvvValidObservable = ObservableField(false)
    val expiryValidObservable = ObservableField(false)
    val nameValidObservable = ObservableField(false)
    val numberValidObservable = ObservableField(false)
    val termsAcceptedObservable = ObservableField(false)
    /**
     * Resolves effective document type.
     */
    val documentType: String?
        get() = customerAccount?.documentType

    /**
     * Returns the msisdn, or null when it is empty.
     */
    val msisdnOrNull: String?
        get() = msisdn.takeIf { !it.isNullOrEmpty() }

    /**
     * Builds request model for card payment endpoints.
     */
    fun buildCardInputModel(
        name: String,
        date: String,
        sCardNumber: String,
        cvv: String,
        currentLanguage: String,
        saveCard: Boolean
    ): CardInputDataModelClass {
        // Transaction types listed in AppUtils2.creditTopupTypes use accTypeOne and all others use
        // accTypeTwo; the !! below throws if the chosen constant is null.
        val accType = if (AppUtils2.creditTopupTypes.contains(cardDataModelLocal.transactionType))
            AppConstants2.accTypeOne
        else AppConstants2.accTypeTwo
        val accountCode = cardDataModelLocal.userMsisdnOrAccountCode
        // Kotlin's toString on a null receiver yields the text "null", so a missing account sends
        // "null" for both customer type and document type.
        val customerType = customerAccount?.customerType.toString()
        val documentType = this.documentType.toString()
        // A non-empty msisdn wins, then the account code, then "". For example, msisdn "" with
        // accountCode "A1" gives "A1".
        val msisdn = msisdnOrNull ?: (accountCode ?: "")
        val usage = cardDataModelLocal.paymentSubType
        val email = customerAccount?.email
        val customerId = customerAccount?.customerId
        val customerCode = customerAccount?.customerCode
        val nationality = customerAccount?.nationality
        val birthDate = customerAccount?.birthDate ?: ""
        val prgCode = customerAccount?.prgCode
        val firstName = customerAccount?.firstName
        val deviceId = ApiClient.getSession().getSettings().getDeviceUUID()
        var cardPaymentType = cardDataModelLocal.cardPaymentType
        // Any non-empty bundleId forces the bundle transaction type, whatever transactionType
        // holds.
        val transType = if (cardDataModelLocal.bundleId.isNotEmpty())
            "CREDIT_ACCOUNT_BUNDLE" else cardDataModelLocal.transactionType
        // An empty amount is sent as "0".
        val amount = cardDataModelLocal.amount.ifEmpty { "0" }
        val ipAddress = AppUtils3.localIpAddress(true)
        val alias = cardDataModelLocal.friendAlias
        val contractId = cardDataModelLocal.contractId
        val ratePlan = cardDataModelLocal.ratePlan
        val fCusId = cardDataModelLocal.fCustomerCode ?: ""
        val fMsis = cardDataModelLocal.fMsisdn ?: ""
        // saveCard only changes the two unregistered flows: recharge.unregistered becomes
        // recharge.addCard and pay.unregistered becomes payment.addCard; any other flow keeps its
        // name.
        if (cardPaymentType == "recharge.unregistered" && saveCard) {
            cardPaymentType = "recharge.addCard"
        } else if (cardPaymentType == "pay.unregistered" && saveCard) {
            cardPaymentType = "payment.addCard"
        }

        // Fields are mapped across names: customerId fills both usageId and transactionId,
        // customerCode fills customerId, the CVV goes into authTicket, currentLanguage fills both
        // language and channel, and the device UUID goes into isoCurrency.
        val cardInputModel = CardInputDataModelClass(
            flowName = cardPaymentType,
            language = currentLanguage,
            usageId = customerId,
            transactionId = customerId,
            customerId = customerCode,
            customerType = customerType,
            email = email,
            accountCategory = accType!!,
            firstName = firstName,
            amount = amount,
            birthDate = birthDate,
            msisdn = msisdn,
            customerIdType = nationality,
            usage = usage,
            prgCode = prgCode,
            transactionType = transType,
            documentType = documentType,
            documentId = contractId,
            bundleNumber = ratePlan,
            ipAddress = ipAddress!!,
            alias = alias,
            authTicket = cvv,
            msisdnOrAccountCode = accountCode ?: "",
            channel = currentLanguage,
            fCustomerCode = fCusId,
            fMsisdn = fMsis,
            isoCurrency = deviceId
        ).apply {

            // Writing the possibly rewritten flow back means later readers of the shared model see
            // the addCard flow name.
            cardDataModelLocal.cardPaymentType = cardPaymentType
            if (cardDataModelLocal.bundleId.isNotEmpty()) {
                this.bundleId = cardDataModelLocal.bundleId
            }
            // Holder name, expiry and PAN are attached only for these five flows; for example,
            // pay.unregistered with saveCard becomes payment.addCard and still carries them.
            if (cardPaymentType == "saveCard" || cardPaymentType == "recharge.addCard" || cardPaymentType == "recharge.unregistered" || cardPaymentType == "payment.addCard" || cardPaymentType == "pay.unregistered") {
                this.cardHolderName = name
                this.expiryDate = date
                this.pan = sCardNumber
            }
        }
        return cardInputModel
    }

    fun setToPrepaidRechargeMsisdn(toPrepaidRechargeMsisdn: String) {
        rechargeMsisdn = toPrepaidRechargeMsisdn
    }

    /**
     * Updates progress LiveData.
     */
    fun setProgress(isVisible: Boolean) {
        // LiveData.setValue must be called on the main thread.
        progressLive.value = isVisible
    }

    /**
     * Loads the local config and publishes its bundle flag.
     */
    fun loadConfigLocals() {
        // The fetch runs on the computation scheduler and results arrive on the main thread, where
        // setValue is allowed. Only the first element's bundled flag is published, and errors are
        // swallowed, leaving bundleDataLive unchanged.
        ApiClient.getInstance().getSubscriptionRepository().getSubscriptionDetails().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe({ configLocals ->
            bundleDataLive.value = configLocals[0].bundled
        }, { })
    }
    fun updateSubmitEnabled() {
        // True only when expiry, number, name and CVV are all valid; the terms flag is not read
        // here.
        submitEnabledLive.value =
            expiryValidObservable.get()!! &&
                    numberValidObservable.get()!! &&
                    nameValidObservable.get()!! &&
                    cvvValidObservable.get()!!
    }

    /**
     * An empty CVV is invalid. Otherwise the CVV length must equal the
     * length CreditCardUtil expects for the current card number.
     */
    fun updateCvvValidity() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(cvvLive.value)) {
            // For example, if CreditCardUtil expects 3 digits for the current number, "1234" marks
            // the CVV invalid.
            cvvValidObservable.set(
                cvvLive.value!!.length ==
                        CreditCardUtil.getCvvLength(cardNumberLive.value)
            )
        } else {
            cvvValidObservable.set(false)
        }
    }

    fun updateSubmitFromTerms() {
        // Replaces the value with the terms flag alone, overriding whatever updateSubmitEnabled
        // last set.
        submitEnabledLive.value = termsAcceptedObservable.get()
    }
}
