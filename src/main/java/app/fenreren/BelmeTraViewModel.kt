/*
 * Runs two network calls for the BelmeTra flow and reports their outcome to a BelmeTraView.
 * checkPendingRequest asks whether the customer already has a pending request, and
 * startBelmeTraAuth submits an access code with customer details. Both build their request from
 * loggedInMainCustomer, which must therefore be assigned before either call. Each response is
 * judged in onSuccess2 by its return code, and only specific codes lead to a view callback other
 * than onResultIgnored. The loading field is exposed for data binding but is not changed here.
 */
package app.fenreren

import androidx.databinding.ObservableField

import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthforMNMIRequest
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.EmiratesIdSubmitResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq.GetBELMETRAPendingRequest
import lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq.GetBELMETRAPendingResponse
import lanmetec.duapp.splash.utils.NativeUtils

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import util.HexUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BelmeTraViewModel(repositoryFactory: RepositoryFactory) :
        BaseViewModel<BelmeTraView>(repositoryFactory) {

    val loading: ObservableField<Boolean> = ObservableField(false)
    /**
     * Set by the owner before any request; it is read while building both requests and again when
     * a successful auth result is wrapped in BelmeTraAuthUIModel, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggedInMainCustomer: Customer

    /**
     * The request is built at once on call, before subscription; the work runs on the io scheduler
     * and callbacks arrive on the main thread. state is only checked for null and is not sent.
     */
    fun startBelmeTraAuth(accessCode: String?, state: String?) {
        apiClient.notificationRepository
                .submitEmiratesId(buildAuthRequest(accessCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        createResponseCallback(
                                object : ResponseCallback<EmiratesIdSubmitResponse>() {
                                    override fun onErrorCode(
                                            errorCode: String?,
                                            msg: String?,
                                            status: Int
                                    ) {
                                        // Error codes from the callback layer reach the view
                                        // unchanged, tagged with this endpoint name.
                                        view?.onResultIgnored(errorCode, msg, getEndpointName())
                                    }

                                    override fun onSuccess2(response: EmiratesIdSubmitResponse?) {
                                        // A missing response or return block gives an empty code,
                                        // which matches no branch below and goes to
                                        // onResultIgnored.
                                        val code = response?.jsonMemberReturn?.code ?: ""
                                        val message =
                                                response?.jsonMemberReturn?.messageResource
                                                        ?.messageValue
                                                        ?: ""

                                        // Code 200 opens the auth screen, 701 becomes a fixed
                                        // profile-not-verified error key, and any other code, for
                                        // example 500, is forwarded with the server message to
                                        // onResultIgnored.
                                        when (code) {
                                            "200" -> {
                                                // Even on 200, the view gets the auth model only
                                                // when response, accessCode and state are all
                                                // non-null; otherwise no view callback is made at
                                                // all.
                                                if (response != null && accessCode != null && state != null) {
                                                    view?.showBelmeTraAuth(
                                                            BelmeTraAuthUIModel(
                                                                    response,
                                                                    loggedInMainCustomer
                                                            )
                                                    )
                                                }
                                            }
                                            "701" -> view?.showError("UAE_PASS_PROFILE_NOT_VERIFIED")
                                            else -> view?.onResultIgnored(code, message, getEndpointName())
                                        }
                                    }

                                    override fun getRequestName(): String = "BELMETRA_AUTH"

                                    // This endpoint name is the one passed to onResultIgnored in
                                    // both error paths above.
                                    override fun getEndpointName(): String =
                                            "v3/BelmeTra/belmetra_auth"
                                }
                        )
                )
    }

    /**
     * Unlike the auth call, this one subscribes on the computation scheduler; results still reach
     * the view on the main thread.
     */
    fun checkPendingRequest() {
        apiClient.notificationRepository
                .getBelmeTraPendingRequest(buildPendingRequest())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        createResponseCallback(
                                object : ResponseCallback<GetBELMETRAPendingResponse>() {
                                    override fun onErrorCode(
                                            errorCode: String?,
                                            msg: String?,
                                            status: Int
                                    ) {
                                        view?.onResultIgnored(errorCode, msg, getEndpointName())
                                    }

                                    override fun onSuccess2(response: GetBELMETRAPendingResponse?) {
                                        // As in the auth call, an absent response yields an empty
                                        // code and falls through to onResultIgnored.
                                        val code = response?.returnResponse?.code ?: ""
                                        val message =
                                                response?.returnResponse?.messageResource
                                                        ?.messageValue
                                                        ?: ""

                                        when (code) {
                                            "200" -> {
                                                // A non-empty duPresentationReqId means a request is
                                                // already pending, so the view shows an error key;
                                                // null or empty lets the flow continue through
                                                // onNoPendingRequest.
                                                when {
                                                    response?.returnResponse?.duPresentationReqId
                                                            .isNullOrEmpty().not() -> {
                                                        view?.showError("ALREADY_PENDING_REQUEST")
                                                    }
                                                    else -> {
                                                        view?.onNoPendingRequest()
                                                    }
                                                }
                                            }
                                            else -> view?.onResultIgnored(code, message, getEndpointName())
                                        }
                                    }

                                    override fun getRequestName(): String = "GETUAEPASSPENDINGREQUEST"

                                    override fun getEndpointName(): String =
                                            "v3/UaePass/UAEPASSPendingRequest"
                                }
                        )
                )
    }

    /**
     * Each customer field is copied only when non-null, so a missing value leaves the request
     * object's own default instead of writing null.
     */
    private fun buildAuthRequest(accessCode: String?) =
            BelmeTraAuthforMNMIRequest().apply {
                accessCode?.let { accesscode = it }
                // The redirect URI comes from native code in hex form and is decoded before being
                // set on the request.
                redirect_uri = String(HexUtil.fromHex(NativeUtils.getBelmeTraRedirectUrl(3)))
                loggedInMainCustomer.customerCode?.let { customerCode = it }
                loggedInMainCustomer.customerId?.let { customerId = it }
                loggedInMainCustomer.email?.let { email = it }
                loggedInMainCustomer.documentId?.let { documentNumber = it }
                loggedInMainCustomer.documentType?.let { documentType = it }
                loggedInMainCustomer.nationality?.let { nationality = it }
            }

    /**
     * The pending check sends only identity and document fields; email, nationality and the access
     * code are left out.
     */
    private fun buildPendingRequest() =
            GetBELMETRAPendingRequest().apply {
                loggedInMainCustomer.customerCode?.let { customerCode = it }
                loggedInMainCustomer.customerId?.let { customerId = it }
                loggedInMainCustomer.documentId?.let { documentNumber = it }
                loggedInMainCustomer.documentType?.let { documentType = it }
            }
}
