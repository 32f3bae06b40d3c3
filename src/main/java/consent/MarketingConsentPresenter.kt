/*
 * Loads a customer's info, decides which marketing-consent switches to show, publishes them
 * through LiveData and submits the edited switches back. In the contract-level journey, existing
 * direct-marketing consent leads to an extended-contract-info call whose flags become per-channel
 * switches. Without that consent, the view is asked to request it. In the account-level journey a
 * single promotions switch is posted instead. The two request builders read the same type keys
 * that the switch builders set. journeyName, journeyType, contract and customerAccount are read
 * along the way and need setting before fetchCustomerInfo.
 */
package consent

import device.ApiClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse
import lanmetec.duapp.datamodels.models.market.senders.ExtdContractInfoRes
import lanmetec.duapp.datamodels.models.market.senders.ExtendedInfo
import lanmetec.duapp.datamodels.models.market.senders.ManageMarketingSendersReq
import lanmetec.duapp.datamodels.models.notification.SwitchDataModel
import lanmetec.duapp.datamodels.models.profile.ManageCustomerProfileInfoReq
import lanmetec.duapp.splash.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

class MarketingConsentPresenter(val factory: RepositoryFactory): BaseViewModel<ConsentView>(factory) {


     /**
      * Compared against ContractType values in buildConsentSwitches; a value matching none of them
      * yields an empty switch list.
      */
     var journeyType = 0

     var customerAccount: CustomerAccount? = null

    /**
     * Selects the branch in handleCustomerInfo; only "bundle_contract_level_journey" and
     * "bundle_account_level_journey" lead anywhere, and any other value, including null, posts
     * nothing.
     */
    var journeyName : String? = null

    /**
     * Source of the msisdn, contract IDs and rate plan for the contract-info call, the switch
     * filter and the senders request; when null those values end up empty or null.
     */
    var contract: Contract? = null

    var customerInfo: CustomerInfoResponse? = null

    /**
     * Written only from main-thread callbacks, which is why each network result is observed on
     * AndroidSchedulers.mainThread(): LiveData's value setter must run on the main thread.
     */
    private val consentList = MutableLiveData<ArrayList<SwitchDataModel>>()
    val consentListLiveData: LiveData<ArrayList<SwitchDataModel>> = consentList

    // Rate plans for which the call consent switches are not offered
    private val excludedRateplanIds = arrayOf("tm020", "tm021", "BMDO1", "EKRP1", "BMM2M","FWARP")

     /**
      * Sends the customer ID as the only parameter; the response is stored in customerInfo and
      * then handed to handleCustomerInfo, which decides what to show.
      */
     fun fetchCustomerInfo(customerId: String) {
         val params = HashMap<String, String>()
         params["CustomerID"] = customerId
        ApiClient.getCustomerService().fetchCustomerInfo(params).
        subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<CustomerInfoResponse>() {
            override fun onSuccess2(response: CustomerInfoResponse?) {
                customerInfo = response
                handleCustomerInfo(response)
            }
            override fun getEndpointName() = "v2/customers/info"
        }))
    }

    fun handleCustomerInfo(response: CustomerInfoResponse?) {
        // A null response, missing additional info or null flag all count as no consent, so the
        // contract-level journey then asks the view for consent.
        val hasDirectMarketingConsent = response?.additionalInfo?.directMarketingByDu ?: false
        when (journeyName) {
            "bundle_contract_level_journey" -> {
                if (hasDirectMarketingConsent) {
                    fetchExtendedContractInfo()
                } else {
                    view2?.onConsentRequired()
                }
            }

            "bundle_account_level_journey" -> {
                postConsentList(createPromotionsSwitch(hasDirectMarketingConsent),true)
            }
        }
     }


    fun postConsentList(data: ArrayList<SwitchDataModel>, isAccountLevel: Boolean){
        // Replaces the whole list, so observers get one update per fetch.
        consentList.value =data
    }

    /**
     * A response carrying an error skips the switch list and reports the code, message and
     * endpoint name to the view. Any null link in the envelope chain passes null on, which
     * processExtendedInfo turns into switches that are all off.
     */
    fun fetchExtendedContractInfo() {
        ApiClient.getCustomerService().fetchExtdContractInfo(buildContractParams()).
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<ExtdContractInfoRes>() {
                override fun getEndpointName() = "/v2/contracts/getExtdContractInfo"
                override fun onSuccess2(response: ExtdContractInfoRes) {

                    if (response.error == null) {
                        val extendedInfo = response.envelope?.body?.getExtdContractInfoV2Response?.response?.extendedInfo
                        processExtendedInfo(extendedInfo)
                    } else {
                        view2?.onResultIgnored(
                            response.error.code,
                            response.error.message,
                            endpointName
                        )
                    }
                }
            }))
    }


    /**
     * msisdn is added only when present, while CO_ID and CO_ID_PUB are always sent, falling back
     * to an empty string when the contract or its field is missing.
     */
    fun buildContractParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        contract?.msisdn?.let { params["msisdn"] = it }
         params["CO_ID"] = contract?.contractId ?: ""
        params["CO_ID_PUB"] = contract?.contractCode ?: ""
        params["channel"] = "Du-App"
        return params
    }


    /**
     * Each switch takes its on-state from the map by its type key and is off when the key is
     * absent. Example: PRE_OR_POST_CONTRACT with map {ALLOW_MKT_SMS=true} and a rate plan outside
     * the excluded list gives four switches, with SMS on and email, automated-call and
     * telemarketing off; with an excluded rate plan only the SMS and email switches remain.
     */
    fun buildConsentSwitches(extendedInfoMap: HashMap<String, Boolean>): ArrayList<SwitchDataModel> {
        val consentSwitches = ArrayList<SwitchDataModel>()

        val rateplanId = contract?.rateplanId ?: ""
        // Only the pre/post branch consults this; the home-with-landline branch shows both call
        // switches regardless of rate plan.
        val shouldShowCallConsents = !excludedRateplanIds.contains(rateplanId)

        when (journeyType) {
            ContractType.PRE_OR_POST_CONTRACT.value -> {
                consentSwitches.add(
                    SwitchDataModel(
                        "ALLOW_MKT_SMS",
                        R.drawable.ic_sms_gradient,
                        R.string.consent_receive_sms_notification,
                        extendedInfoMap["ALLOW_MKT_SMS"] ?: false
                    )
                )
                consentSwitches.add(
                    SwitchDataModel(
                        "ALLOW_MKT_EMAI",
                        R.drawable.ic_email_gradient,
                        R.string.consent_receive_email_notification,
                        extendedInfoMap["ALLOW_MKT_EMAI"] ?: false
                    )
                )
                if (shouldShowCallConsents) {
                    consentSwitches.add(
                        SwitchDataModel(
                            "ALLOW_MKT_Robo",
                            R.drawable.ic_call,
                            R.string.consent_receive_automated_calls,
                            extendedInfoMap["ALLOW_MKT_Robo"] ?: false
                        )
                    )
                    consentSwitches.add(
                        SwitchDataModel(
                            "ALLOW_MKT_IVR",
                            R.drawable.ic_call,
                            R.string.consent_receive_telemarketing_calls,
                            extendedInfoMap["ALLOW_MKT_IVR"] ?: false
                        )
                    )
                }
            }
            // Home with landline offers email and both call types but no SMS; home without
            // landline offers email only.
            ContractType.HOME_WI_LANDLINE_CONTRACT.value -> {
                consentSwitches.add(
                    SwitchDataModel(
                        "ALLOW_MKT_EMAI",
                        R.drawable.ic_email_gradient,
                        R.string.consent_receive_email_notification,
                        extendedInfoMap["ALLOW_MKT_EMAI"] ?: false
                    )
                )
                consentSwitches.add(
                    SwitchDataModel(
                        "ALLOW_MKT_Robo",
                        R.drawable.ic_call,
                        R.string.consent_receive_automated_calls,
                        extendedInfoMap["ALLOW_MKT_Robo"] ?: false
                    )
                )
                consentSwitches.add(
                    SwitchDataModel(
                        "ALLOW_MKT_IVR",
                        R.drawable.ic_call,
                        R.string.consent_receive_telemarketing_calls,
                        extendedInfoMap["ALLOW_MKT_IVR"] ?: false
                    )
                )
            }
            ContractType.HOME_WO_LANDLINE_CONTRACT.value -> {
                consentSwitches.add(
                    SwitchDataModel(
                        "ALLOW_MKT_EMAI",
                        R.drawable.ic_email_gradient,
                        R.string.consent_receive_email_notification,
                        extendedInfoMap["ALLOW_MKT_EMAI"] ?: false
                    )
                )
            }
        }

        return consentSwitches
    }


    /**
     * Entries without infoShades are dropped, and only an infoValue of exactly "Y" counts as
     * consent, so "N", lowercase "y" or null all give false. If the same shade appears twice, the
     * later entry wins. For example, [(ALLOW_MKT_SMS, Y), (ALLOW_MKT_EMAI, N)] becomes
     * {ALLOW_MKT_SMS=true, ALLOW_MKT_EMAI=false}.
     */
    fun processExtendedInfo(extendedInfo: List<ExtendedInfo>?) {

        val extendedInfoMap = HashMap<String, Boolean>()
        extendedInfo?.forEach { info ->
            info.infoShades?.let { shade ->
                val value = info.infoValue == "Y"
                extendedInfoMap[shade] = value
            }
        }
        val variableList = buildConsentSwitches(extendedInfoMap)
        postConsentList(variableList,false)
    }

    /**
     * Used in the account-level journey, where one "ALL_PROMOTIONS" switch stands for marketing
     * consent as a whole; buildProfileRequest reads that same key back.
     */
    fun createPromotionsSwitch(isPromotionsConsent: Boolean): ArrayList<SwitchDataModel> {
        val list = ArrayList<SwitchDataModel>()
        list.add(
            SwitchDataModel(
                "ALL_PROMOTIONS",
                R.drawable.ic_bell_gradient,
                R.string.activate_all_promotion,
                isPromotionsConsent
            )
        )
        return list
    }

    /**
     * Only an "ALL_PROMOTIONS" switch sets marketingConsent; other types are ignored, and if none
     * is present that field keeps whatever the new request starts with. The account fields come
     * from customerAccount and are null when it is unset.
     */
    fun buildProfileRequest(adapterList: ArrayList<SwitchDataModel>): ManageCustomerProfileInfoReq {
        val request = ManageCustomerProfileInfoReq()
        for (switchModel in adapterList) {
            when (switchModel.type) {
                "ALL_PROMOTIONS" -> request.marketingConsent = switchModel.getYNByValue()
            }

        }
        request.accountCode = customerAccount?.customerCode
        request.customerId = customerAccount?.customerId
        request.type = customerAccount?.customerType
        request.emailAddress = customerAccount?.email
        request.customerType = customerAccount?.customerType
        request.action = "Manage Consent"
        request.segment = "Mpr"
        // Locale.ENGLISH keeps the uppercased result the same whatever the device locale is.
        request.channel = "Du-App".uppercase(Locale.ENGLISH)
        request.req1 = "mobile"
        return request
    }

    /**
     * The request is built at call time from the passed list. onSuccess reaches the view only when
     * the response carries no error; otherwise the error goes to onResultIgnored.
     */
    fun submitProfileConsent(list: ArrayList<SwitchDataModel>) {

        ApiClient.getCustomerService().manageCustomerProfileInfo(
            buildProfileRequest(list)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<EmptyResponse>() {
                override fun getEndpointName() = "/v2/customers/manageCustomerProfileInfo"

                override fun onSuccess2(response: EmptyResponse) {

                    if (response.error == null) {
                        view2?.onSuccess()
                    } else {
                        view2?.onResultIgnored(
                            response.error.code,
                            response.error.message,
                            endpointName
                        )
                    }

                }
            }))
    }

    /**
     * Maps each switch type back to its request field; SMS goes through getUALLBALLStatusByValue
     * while the other three use getStatusByValue. Types missing from the list leave their fields
     * unset, so a home-without-landline list sets only emailConsent.
     */
    fun buildMarketingSendersRequest(adapterList: ArrayList<SwitchDataModel>): ManageMarketingSendersReq {
        val request = ManageMarketingSendersReq()
        for (switchModel in adapterList) {
            when (switchModel.type) {
                "ALLOW_MKT_IVR" -> request.telecallConsent = switchModel.getStatusByValue()
                "ALLOW_MKT_Robo" -> request.robocallConsent = switchModel.getStatusByValue()
                "ALLOW_MKT_SMS" -> request.smsConsent = switchModel.getUALLBALLStatusByValue()
                "ALLOW_MKT_EMAI" -> request.emailConsent = switchModel.getStatusByValue()
            }

        }
        request.accountCode = customerAccount?.customerCode
        request.customerType = customerAccount?.customerType
        request.accountID = customerAccount?.customerId
        request.segment = "Mpr"
        // A landline contract is addressed by its main service number; a null isLandLine counts as
        // not landline and uses msisdn.
        val msisdn =
            if (contract?.isLandLine == true) contract?.mainServiceNumber else contract?.msisdn
       request.msisdn = msisdn
        request.contractCode = contract?.contractCode
        request.contractID = contract?.contractId
        request.rateplan = contract?.rateplan
        request.contractType = contract?.contractType


        return request
    }

    /**
     * Routes results the same way as submitProfileConsent but sends to the marketing service. Its
     * builder reads the per-channel keys, so it pairs with the contract-level switches.
     */
    fun submitMarketingSenders(adapterList: ArrayList<SwitchDataModel>) {

        ApiClient.getMarketingService().updateSenders(
            buildMarketingSendersRequest(adapterList)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<EmptyResponse>() {
                override fun getEndpointName() = "v1/managemarketingsenders/manageMarketingSenders"

                override fun onSuccess2(response: EmptyResponse) {

                    if (response.error == null) {
                        view2?.onSuccess()
                    } else {
                        view2?.onResultIgnored(
                            response.error.code,
                            response.error.message,
                            endpointName
                        )
                    }

                }
            }))
    }

    companion object

}
