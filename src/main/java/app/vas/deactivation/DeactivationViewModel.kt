/*
 * Loads VAS deactivation codes from the CMS service and holds UI state for the deactivation
 * screen. fetchDeactivationCode runs the request on the IO scheduler and publishes the mapped
 * result to info on the main thread. postState records a code item in state for observers.
 */
package app.vas.deactivation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.offers2.ResponseDeactivationsService
import app.offers2.VasDeactivationCodeItem
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.datamodels.models.customer.Contract
import offers.OffersViewModel

class DeactivationViewModel constructor(useCaseProvider: RepositoryFactory) :
    BaseViewModel<DeactivationView>(useCaseProvider) {
     var contract: Contract?=null
    private val tag:String = OffersViewModel::class.java.simpleName
    private val infoLiveData = MutableLiveData<ResponseDeactivationsService>()
    /**
     * Nullable so that postState can also publish null.
     */
    private val stateLiveData = MutableLiveData<VasDeactivationCodeItem?>()
    val info: LiveData<ResponseDeactivationsService>
        get() = infoLiveData
    val state: LiveData<VasDeactivationCodeItem?>
        get() = stateLiveData
    /**
     * Both start out hidden and disabled.
     */
    var buttonVisibility = ObservableInt(View.GONE)
    var proceedEnabled = ObservableBoolean(false)

    fun fetchDeactivationCode() {
        // A null vasDeactivationCode stays null through the safe-call map. The response's error is
        // copied onto the new wrapper, so the callback receives it together with the mapped items.
        apiClient.session.activeRepo.create(CmsService::class.java).loadDeactivationService(false)
            .map { res -> ResponseDeactivationsService(res.vasDeactivationCode?.map { VasDeactivationCodeItem(it.text, it.code, it.name) }).apply { error = res.error } }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object : ResponseCallback<ResponseDeactivationsService>() {
                    override fun onRemoteError(code: String, message: String) {
                        super.onRemoteError(code, message)
                        // Remote errors reach the view together with this endpoint name, which the
                        // fragment's error handling can include.
                        view?.onResultIgnored(code, message, getEndpointName())
                    }
                    override fun onSuccess2(allTTData: ResponseDeactivationsService) {
                        infoLiveData.value = allTTData
                    }

                    override fun getEndpointName() =
                        "/v2/cms/content?type=vas-deactivation-code"

                })
            )
    }

fun postState(item: VasDeactivationCodeItem?){
    // This uses setValue, so it must be called on the main thread.
    stateLiveData.value =item

}



}
