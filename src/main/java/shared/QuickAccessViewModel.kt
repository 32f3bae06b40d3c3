package shared

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.quickaccess.QuickAccessRequest
import lanmetec.duapp.datamodels.models.users.AuthResponse

/**
 * The quick access screen's ViewModel; the screen sets itself as the navigator that results go to.
 */
class QuickAccessViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    var navigator: QuickAccessNavigator? = null

    /**
     * Logs in with the UUID that the quick access SMS carried; the login waits five seconds for the
     * SMS to reach the server. A login goes to the navigator's onAuthSuccess, an error to its
     * showError.
     */
    fun sendQuickAccess(uuid: String?) {
        val request = QuickAccessRequest()
        request.setUUID(uuid)
        apiClient.couponRepository.loginWithQuickAccess(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<AuthResponse>() {
                override fun onSuccess2(data: AuthResponse) {
                    // the home reads the signed-in customer from the cache, as the password login leaves it
                    apiClient.customerRepository.saveCustomer(data.customerInfo!!.customer!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ navigator?.onAuthSuccess(data) }, { navigator?.onAuthSuccess(data) })
                }

                override fun onRemoteError(errorCode: String, msg: String) {
                    navigator?.showError(errorCode, msg, endpointName)
                }

                override fun getEndpointName(): String = "v1/quickaccess/validate"
            }))
    }
}
