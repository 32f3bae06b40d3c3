/*
 * Collects complaint form input, builds an email request from it and the customer account, and
 * sends it through the common email service while reporting progress through LiveData. Callers
 * must set the plain fields and customerAccount first, since submitComplaint builds the request
 * only at the moment it runs, on the IO scheduler. Results come back on the main thread: loading
 * returns to false, then success turns true, or turns false with description and endpoint set from
 * the failure.
 */
package app.complaint

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import api2.CommonService
import lanmetec.duapp.splash.utils.DateTimeUtils
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComplaintViewModel(userCaseProvider: RepositoryFactory) : BaseViewModel<FragmentCallbacks?>(
    userCaseProvider
) {
    /**
     * Supplies the name and account number in the subject, and tag1. If it is null, those places
     * in the subject read "null".
     */
    var customerAccount: CustomerAccount? = null
    val loading = MutableLiveData<Boolean>()

    val success = MutableLiveData<Boolean>()
    val formEmpty = MutableLiveData<Boolean>()
    val title = MutableLiveData<String?>("")
    val details = MutableLiveData<String?>("")
    val attachment = MutableLiveData<String?>("")
    val remarks = MutableLiveData<String?>("")
    val contactNumber = MutableLiveData<String?>("")

    /**
     * These fields map onto email tags: category to tag2, identifier to tag3, reference to tag7,
     * contactName to tag8 and notes to tag9.
     */
    var category: String? = null

    var identifier: String? = null
    var description: String = ""
    var endpoint: String = ""

    var reference: String? = null



    var contactName: String? = null

    var notes: String? = null

    private fun buildEmailRequest(): CommonEmailRequest {
        val request = CommonEmailRequest()

        request.wcsTemplateName = "complaintformemail"

        // For firstName X, lastName Y and customerCode 7 this gives "Raise A Complaint ||
        // CustomerName: X Y || AccountNumber: 7  || Source: Example-APP".
        val subject =
            "Raise A Complaint || CustomerName: " + customerAccount?.firstName + " " + customerAccount?.lastName + " || AccountNumber: " + customerAccount?.customerCode + "  || Source: Example-APP"

        request.subject = subject


        //TODO HARDCODED
        request.from = "ExampleApp Complaint<noreply@mail.example>"

        request.to = "customercare@mail.example"


        request.tag1 = customerAccount?.customerCode
        request.tag2 = category
        request.tag3 = identifier
        request.tag5 = "Example-App"
        request.tag6 = DateTimeUtils.formatNow(DateTimeUtils.DateFormats.dd_MM_yyyy_hh_mm_ss)
        request.tag7 = reference
        request.tag8 = contactName
        request.tag9 = notes


        return request
    }


    fun updateFormEmpty() {
        // True only when all five fields hold null. The empty strings they start with count as
        // filled.
        formEmpty.setValue(title.getValue() == null && details.getValue() == null && attachment.getValue() == null && remarks.getValue() == null && contactNumber.getValue() == null);

    }

    fun submitComplaint() {
        // Uses setValue, so this call must come from the main thread.
        loading.value = true;

        apiClient.session.activeRepo.create(CommonService::class.java).sendEmail(buildEmailRequest(), true, "complaintformemail")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createErrorCallback<EmptyResponse>(object :
                    BaseViewModel.ResponseCallback<EmptyResponse>() {
                    override fun onSuccess2(response: EmptyResponse) {
                        // An error inside a returned body is passed to onRemoteError, so both
                        // kinds of failure end the same way.
                        if (response.error == null) {
                            loading.postValue(false)
                            success.postValue(true)
                        } else {
                            onRemoteError(
                                response.error.code, response.error.message
                            )
                        }
                    }

                    override fun onRemoteError(
                        code: String,
                        message: String
                    ) {
                        loading.postValue(false)

                        // Only the code is kept. The message is not stored.
                        description = code

                        endpoint = "v1/common/email"

                        success.postValue(false)
                    }

                    override fun getEndpointName(): String {
                        return "v1/common/email"
                    }
                })
            );
    }

    companion object {

    }

}
