/*
 * Keeps a customer's bill language in LiveData, reads the current value from the customer-info
 * endpoint and sends a profile update with the chosen language. loadCustomerInfo sets
 * remoteLanguage and savedLanguage from the response. applyLanguage copies selectedLanguage into
 * savedLanguage, then recomputes languageChanged. updateProfile sends the request from
 * buildProfileRequest and passes the language it sent back to the view. Set customerAccount before
 * building a request, or every account field in the request is null.
 */
package app.language2

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse
import lanmetec.duapp.datamodels.models.profile.ManageCustomerProfileInfoReq
import java.util.HashMap
import java.util.Locale

class CustomerProfileViewModel(factory: RepositoryFactory) : BaseViewModel<LanguageView>(factory) {

    /**
     * Read only by buildProfileRequest, through safe calls, so a null account gives null ids, type
     * and email.
     */
    var customerAccount: CustomerAccount? =  null
    val languageChanged = MutableLiveData<Boolean>()
    val selectedLanguage = MutableLiveData<String?>()
    val remoteLanguage = MutableLiveData<String?>()
    val savedLanguage = MutableLiveData<String?>()
    var languageCode: Int = PreferenceKey.APP_LANGUAGE.value

    fun buildProfileRequest(): ManageCustomerProfileInfoReq {
        // The check is exact and case-sensitive, so "en" maps to "en" and anything else, including
        // null or "EN", maps to "ar".
        val lang: String = if (selectedLanguage.value == "en") "en" else "ar"
        val request = ManageCustomerProfileInfoReq()
        request.accountCode=customerAccount?.customerCode
        request.customerId=customerAccount?.customerId
        request.type=customerAccount?.customerType
        request.emailAddress=customerAccount?.email
        // Locale.ENGLISH keeps the upper-casing the same on every device locale, so "en" always
        // becomes "EN".
        request.language=lang.uppercase(Locale.ENGLISH)
        request.customerType=customerAccount?.customerType
        request.action="Manage Consent"
        request.segment="Mpr"
        request.channel="Du-App".uppercase(Locale.ENGLISH)
        request.req1="mobile"
        return request
}

    /**
     * Results are observed on the main thread, which LiveData.setValue requires in the callbacks
     * below.
     */
    fun loadCustomerInfo(customerId: String) {
        val parameters = HashMap<String,  String > ()
        parameters["CustomerID"] = customerId
        apiClient.getPaymentRepository()
            .fetchCustomerInfo(parameters)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<CustomerInfoResponse?>() {
                override fun getEndpointName(): String {
                    return "v2/customers/info"
                }

                // A null addressesList skips the let, and an empty list gives getOrNull(-1), so
                // both cases leave billLanguage null and remoteLanguage null.
                override fun onSuccess2(response: CustomerInfoResponse?) {
                    // bill language of the last address entry
                    val billLanguage = response?.addressesList?.let {
                        it.getOrNull(response.addressesList?.lastIndex ?: 0)?.getBillLanguagePub()
                    }
                    // The match ignores case, so "EN" is stored as "en", and any other value
                    // becomes null.
                    if (billLanguage.equals("en", ignoreCase = true)) {
                        remoteLanguage.setValue("en")
                    } else if (billLanguage.equals("ar", ignoreCase = true)) {
                        remoteLanguage.setValue("ar")
                    } else {
                        remoteLanguage.setValue(null)
                    }
                    // savedLanguage mirrors the server value so checkLanguageChanged compares the
                    // user's choice against it.
                    savedLanguage.setValue(remoteLanguage.value)
                }

                // On error both fields become "" rather than null, so checkLanguageChanged reports
                // any later selection as changed.
                override fun onRemoteError(code: String?, message: String?) {
                    remoteLanguage.setValue("")
                    savedLanguage.setValue(remoteLanguage.value)
                    view.onResultIgnored(code,message, "v2/customers/info")

                }
            }))


    }

    /**
     * savedLanguage is set equal to the selection first, so the following check always leaves
     * languageChanged false.
     */
    fun applyLanguage() {
        savedLanguage.setValue(selectedLanguage.value.toString())
        checkLanguageChanged()
        view?.finishFlow()

    }

    /**
     * The request is built once and captured, so the success callback reports the language that
     * was actually sent ("EN" or "AR").
     */
    fun updateProfile() {
        val request = buildProfileRequest()
        apiClient.getPaymentRepository().manageCustomerProfileInfo(request)

            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object : ResponseCallback<EmptyResponse>() {
                    override fun getEndpointName(): String {
                        return "/v2/customers/manageCustomerProfileInfo"
                    }

                    override fun onSuccess2(response: EmptyResponse) {
                        // A success callback can still carry an error body, which goes to
                        // onResultIgnored with the endpoint name.
                        if (response.error == null) {
                            view?.showLanguageChanged(request.language)
                        } else {

                            view?.onResultIgnored( response.error.code, response.error.message, "/v2/customers/manageCustomerProfileInfo")
                        }
                    }

                })
            )
    }



    /**
     * Example: selected "ar" with saved null gives true; selected "en" with saved "EN" gives
     * false, because case is ignored.
     */
    fun checkLanguageChanged() {
        languageChanged.setValue((selectedLanguage.value != null) && !selectedLanguage.value.toString()
            .equals(savedLanguage.value, ignoreCase = true))
    }

}
