/*
 * Runs a consent-based ID renewal flow and loads the content (banner, info text) shown around it.
 * sendNotification builds a request from the submitted ID response, the selected contract, the
 * account email and the contracts list. On a "200" return it stores an expiry and two UIDs in
 * consentResponse and gives the view a deep-link URI. submitRejection and pollRenewalResult later
 * read those stored UIDs, and pollRenewalResult keeps requesting while the server answers 712 and
 * the stored expiry has not passed. Every network call subscribes on the io scheduler and observes
 * on the main thread, so callbacks update LiveData and the view on the main thread.
 */
package app.fenreren.renewal

import device.ApiClient
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.util2.AppConstants
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.CustomerMasked
import lanmetec.duapp.datamodels.models.mnmirenewal.banner.MNMIBannerItem
import lanmetec.duapp.datamodels.models.mnmirenewal.banner.MNMIBannerResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraConsentResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraNotificationRequest
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraNotificationResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRejectionRequest
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRejectionResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRenewalResultRequest
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRenewalResultResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.EmiratesIdSubmitResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.TelreRixListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit

/**
 * Keeps the flow's state between screens; view, context2, createResponseCallback and
 * ResponseCallback are used here but are not declared in this class.
 */
class MnmiRenewalViewModel(factory: RepositoryFactory) : BaseViewModel<MnmiRenewalView>(factory) {

    /**
     * Customer and selectedContract are plain fields that only the request builders read; until
     * their setters run, the builders fall back to empty strings.
     */
    private var customer: Customer? = null
    private var selectedContract: TelreRixListItem? = null
    /**
     * Only stored through setAgreed and read back through isAgreed; no request in this class reads
     * it.
     */
    private var agreed = false

    var isLoading = MutableLiveData(false)
    var account = MutableLiveData<CustomerAccount>()
    /**
     * One instance is kept for the whole flow and changed in place on notification success, so
     * getConsentResponse always returns this same object, and its UIDs stay empty before that
     * success.
     */
    private var consentResponse = BelmeTraConsentResponse()
    var maskedCustomer = MutableLiveData<CustomerMasked>()
    private var renewalInProgress = MutableLiveData<Boolean>()
    var otpResponse = MutableLiveData<OtpResponse>()
    private var emiratesIdSubmitResponse = MutableLiveData<EmiratesIdSubmitResponse>()
    private var bannerItem = MutableLiveData<MNMIBannerItem>()
    private var infoText = MutableLiveData<String>()

    /**
     * getContracts returns this same mutable list, so entries added through it become the contract
     * codes of the next notification request.
     */
    private var contracts = ArrayList<TelreRixListItem>()
    /**
     * These three counters start at 0, and this class only exposes them through their getters.
     */
    private var pollAttempts = MutableLiveData<Int>(0)
    private var retryCount = MutableLiveData<Int>(0)
    private var renewalCount = MutableLiveData<Int>(0)

    /**
     * Example: with no customer set and a non-Arabic locale, the request carries the stored duUID,
     * three empty customer fields and "en".
     */
    fun buildRejectionRequest() = BelmeTraRejectionRequest().apply {
        uuid = consentResponse.duUID
        customerCode = customer?.customerCode ?: ""
        customerId = customer?.customerId ?: ""
        documentNumber = customer?.documentId ?: ""
        customerLanguage = if (LocaleHelper.isArabic(context2)) "ar" else "en"
    }

    /**
     * Same fields as the rejection request, plus belmeTraUID. Both UIDs are empty until a
     * notification has succeeded.
     */
    fun buildRenewalResultRequest() = BelmeTraRenewalResultRequest().apply {
        uuid = consentResponse.duUID
        belmeTraUID = consentResponse.belmeTraUID
        customerCode = customer?.customerCode ?: ""
        customerId = customer?.customerId ?: ""
        documentNumber = customer?.documentId ?: ""
        customerLanguage = if (LocaleHelper.isArabic(context2)) "ar" else "en"
    }

    fun loadSalesBanner(deviceType: String) {

        // The boolean passed with the deviceType map is handed straight to the content service.
        val s = ApiClient.getContentService().getMNMIBanner(hashMapOf("deviceType" to deviceType), false)
        s.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                createResponseCallback(object : ResponseCallback<MNMIBannerResponse?>() {


                    override fun onErrorCode(requestName: String?,  errorCode: String?, code: Int) {
                        super.onErrorCode(requestName, errorCode, code)
                    }

                    // Only the first banner is used; an empty or missing list posts null, so
                    // observers can clear a banner shown earlier.
                    override fun onSuccess2(response: MNMIBannerResponse?) {
                        val banners = response?.mnmiBannerList
                        if (!banners.isNullOrEmpty()) {
                            bannerItem.postValue(banners[0])
                        } else
                            bannerItem.postValue(null)
                    }

                    override fun getRequestName() = "SALESBANNER"
                    override fun getEndpointName() = "/v2/cms/content?type=salesbanner"

                })
        )
    }

    fun getCustomer() = customer

    fun getEmiratesIdSubmitResponse() = emiratesIdSubmitResponse

    fun getRenewalInProgress() = renewalInProgress

    fun getConsentResponse() = consentResponse

    fun getBannerItem() = bannerItem

    fun getRenewalCount() = renewalCount

    fun loadInfoText(contentType: String, reasonDesc: String) {
        // The error-info repository is queried by contentType, and reasonDesc is the fallback
        // text.
        ApiClient.errorInfoRepository().getErrorMessage(contentType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableSingleObserver<String>() {
            override fun onSuccess(infoText: String) {
                // An empty lookup result counts as no text: for example, "" from the repository
                // sets infoText to reasonDesc.
                if (infoText.isNotEmpty()) {
                    this@MnmiRenewalViewModel.infoText.value = infoText
                } else {
                    this@MnmiRenewalViewModel.infoText.value = reasonDesc
                }
            }

            // On error, reasonDesc is shown instead.
            override fun onError(e: Throwable) {
                this@MnmiRenewalViewModel.infoText.value = reasonDesc

            }
        })
    }

    fun getContracts() = contracts

    fun getInfoText() = infoText

    fun isAgreed() = agreed

    fun getRetryCount() = retryCount

    fun getSelectedContract() = selectedContract

    fun getPollAttempts() = pollAttempts

    /**
     * Needs a successful sendNotification first, because buildRejectionRequest reads duUID from
     * consentResponse.
     */
    fun submitRejection() {

        val s = ApiClient.getService().rejectBelmeTraRenewal(buildRejectionRequest())

        s.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            createResponseCallback(object : ResponseCallback<BelmeTraRejectionResponse?>() {

                override fun onErrorCode(requestName: String?, errorCode: String?, code: Int) {
                    super.onErrorCode(requestName, errorCode, code)
                    DuLogs.v("Rejection Reason--------", "Error")
                    view?.onResultIgnored(requestName, errorCode, endpointName)
                }

                override fun onSuccess2(response: BelmeTraRejectionResponse?) {
                    // A missing response or reason becomes "", and navigateToScreen is still
                    // called with it.
                    val rejectionReason: String =
                        response?.returnData?.rejectionReason ?: ""

                    view?.navigateToScreen(rejectionReason)
                }

                override fun getRequestName() = "GETUAEPASSREJECTIONREASON"
                override fun getEndpointName() = "/v3/UaePass/getUaePassRejectionReason"

            })
        )
    }

    fun sendNotification() {
        // Set before the request; the error path, the non-200 path and the success path each set
        // it back to false.
        renewalInProgress.value = true
        val s = ApiClient.getService().sendBelmeTraNotification(buildNotificationRequest())
        s.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                createResponseCallback(object : ResponseCallback<BelmeTraNotificationResponse?>() {
                    override fun onErrorCode(requestName: String?, errorCode: String?, code: Int) {
                        super.onErrorCode(requestName, errorCode, code)
                        view?.sendRequest("BELMETRA MNMI - ID Renewal", "MNMI OTP Numbers List", "Error – "+errorCode)
                        renewalInProgress.value = false
                        view?.onResultIgnored(requestName, errorCode, endpointName)
                    }

                    override fun onSuccess2(response: BelmeTraNotificationResponse?) {
                        // A null response gives code "", which fails the "200" check, so the let
                        // block below only runs with a non-null response.
                        val jsonMemberReturnCode =
                            response?.jsonMemberReturn?.code ?: ""
                        val message =
                            response?.jsonMemberReturn?.messageResource?.messageValue
                                ?: ""
                        // Exact string match, unlike the case-insensitive checks in
                        // pollRenewalResult.
                        if (jsonMemberReturnCode == "200") {

                            response?.let {
                                // These values must be stored before the user leaves for UAE PASS.
                                // The later rejection and polling requests read duUID and
                                // belmeTraUID from here.
                                consentResponse.run {
                                    belmeTraExpiry =
                                        response.jsonMemberReturn?.presentationReqExpiry ?: ""
                                    belmeTraUID =
                                        response.jsonMemberReturn?.belmeTraUID ?: ""
                                    duUID =
                                        response.jsonMemberReturn?.duUID ?: ""
                                }
                                renewalInProgress.value = false
                                // A missing token or request ID is inserted into the URI as an
                                // empty value rather than stopping the flow.
                                val belmeTraToken = response.jsonMemberReturn?.belmeTraAccessToken ?: ""
                                val belmeTraPresentationRequestId = response.jsonMemberReturn?.presentationReqID ?: ""

                                // The success and failure URLs are the app's own deep links that
                                // the consent app returns to; the view opens this URI through
                                // showDocumentUpload.
                                val uri = Uri.parse(
                                    "belmetra://presentment/?clientid=BELMETRA_CLIENT_ID&accesstoken=$belmeTraToken&requestid=$belmeTraPresentationRequestId&successurl=exampleappmnmiconsent://successmnmiconsent&failureurl=exampleappmnmiconsent://failuremnmiconsent"
                                )

                                view?.showDocumentUpload(uri)
                            }
                        } else {
                            // Non-200 return codes report the server message, or "" if none was
                            // sent, then clear the progress flag and pass the code and message to
                            // the view.
                            view?.sendRequest("BELMETRA MNMI - ID Renewal", "MNMI OTP Numbers List", "Error – "+message)
                            renewalInProgress.value = false
                            view?.onResultIgnored(jsonMemberReturnCode, message, endpointName)
                        }
                    }

                    override fun getRequestName() = "NOTIFICATION"
                    override fun getEndpointName() = "/v3/UaePass/notification"

                })
        )
    }

    /**
     * The UUID comes from the value of emiratesIdSubmitResponse, which is set through its getter;
     * before that value exists the UUID is "".
     */
    fun buildNotificationRequest() = BelmeTraNotificationRequest().apply {
        this.duUUID = emiratesIdSubmitResponse.value?.jsonMemberReturn?.uuid ?: ""
        this.smsMSISDN = selectedContract?.msisdn ?: ""
        this.email = account.value?.email ?: ""
        // Codes keep list order: contracts with codes "A" and "B" give ["A", "B"], and an empty
        // list sends an empty array.
        this.contractCodes = ArrayList<String>().also {
            contracts.forEach { contract -> it.add(contract.contractCode) }
        }
    }

    fun setCustomer(customer: Customer?) {
        this.customer = customer
    }

    fun setAgreed(agreed: Boolean) {
        this.agreed = agreed
    }

    fun setSelectedContract(selectedContract: TelreRixListItem?) {
        this.selectedContract = selectedContract
    }

    /**
     * Needs a successful sendNotification first, because buildRenewalResultRequest sends the
     * stored duUID and belmeTraUID.
     */
    fun pollRenewalResult(waitValue: Long) {

        val s = ApiClient.getService().submitBelmeTraRenewalResult(buildRenewalResultRequest())
        // delay holds back the response by waitValue seconds, so a result reaches onSuccess2 that
        // long after it arrives.
        s.delay(waitValue, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            createResponseCallback(object : ResponseCallback<BelmeTraRenewalResultResponse>() {
                override fun onErrorCode(requestName: String?, errorCode: String?, code: Int) {
                    super.onErrorCode(requestName, errorCode, code)
                    // Errors are logged and reported but never lead to another poll, so a
                    // transport or server error ends the polling.
                    DuLogs.v("pooling--------", "Error")
                    view?.sendRequest("BELMETRA MNMI - ID Renewal", "MNMI OTP Numbers List", "Error – "+errorCode)
                    view?.onResultIgnored(requestName, errorCode, endpointName)
                }

                override fun onSuccess2(response: BelmeTraRenewalResultResponse) {
                    val uaePasRenewalResultReturn =
                        response.uaePasRenewalResultReturn
                    // The three codes are compared ignoring case; a null return block makes all
                    // three false and falls through to the last branch with code "".
                    val isSuccessCode = uaePasRenewalResultReturn?.code?.equals(
                        "200",
                        ignoreCase = true
                    ) ?: false
                    val is711 = uaePasRenewalResultReturn?.code?.equals(
                        "711",
                        ignoreCase = true
                    ) ?: false
                    val is712 = uaePasRenewalResultReturn?.code?.equals(
                        "712",
                        ignoreCase = true
                    ) ?: false



                    // Checked in order: 200 finishes with the renewal dialog, 711 means consent
                    // was rejected, and 712 means the result is still pending.
                    when {
                        isSuccessCode -> view?.run {
                            // Each of the four MSISDN and reference fields is shown as "" when the
                            // server omits it.
                            showRenewalDialog(
                                uaePasRenewalResultReturn?.referenceNumber ?: "",
                                uaePasRenewalResultReturn?.renewedMSISDN ?: "",
                                uaePasRenewalResultReturn?.deSelectedMSISDN ?: "",
                                uaePasRenewalResultReturn?.belmetraMismatchMSISDN ?: ""
                            )
                        }

                        is711 -> {
                            // The reported error text is the code followed directly by the
                            // commitment message, or by "" if there is none.
                            view?.sendRequest("BELMETRA MNMI - ID Renewal", "MNMI OTP Numbers List", "Error – "+(uaePasRenewalResultReturn?.code ?: "")+(uaePasRenewalResultReturn?.commitmentSuccessMessageResource?.messageValue ?: ""))
                            view?.showErrorMessage("UAE_PASS_CONSENT_REJECTED")
                        }

                        is712 ->
                            if(AppUtils3.isBeforeNow(consentResponse.belmeTraExpiry?:""))
                                  view?.showErrorMessage("UAE_PASS_CONSENT_PRESENTATION_EXPIRED")
                            else {
                                // Each further 712 answer schedules one more request with the
                                // fixed interval as its delay, so polling goes on only through
                                // this branch.
                                pollRenewalResult(AppConstants.UAE_PASS_MNMI_RENEWAL_POLLING_INTERVAL.toLong())
                                DuLogs.v("pooling--------", "now")
                            }

                        else -> view?.onResultIgnored(uaePasRenewalResultReturn?.code ?: "", uaePasRenewalResultReturn?.commitmentSuccessMessageResource?.messageId ?: "",endpointName)


                    }
                }

                override fun getRequestName() = "POLLING"
                override fun getEndpointName() = "/v3/UaePass/polling"
            })
        )
    }
}
