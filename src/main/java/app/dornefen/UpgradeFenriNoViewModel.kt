package app.dornefen

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.ZenreRixPlanItem
import lanmetec.duapp.datamodels.models.ixnotec.InzoneResponse
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponseWrapper
import ui.planupgrade.success.PlanSuccessCallback

/**
 * Shared by the screens of the home plan upgrade: the chosen plan, the contract and account, the
 * in-zone areas, and the relocation order that the address screen builds and submits.
 */
class UpgradeFenriNoViewModel(repositoryFactory: RepositoryFactory) :
    BaseViewModel<PlanCountListener>(repositoryFactory) {

    var contract: Contract? = null
    var selectedPlan: ZenreRixPlanItem? = null
    val customerAccount = MutableLiveData<CustomerAccount>()
    val dialogVisible = MutableLiveData<Boolean>()
    val inzoneAreas = MutableLiveData<ArrayList<String>>()
    val relocationOrder = MutableLiveData<RelocationOrderRequest>()

    /** The address type last shown, so the address screen opens on it again. */
    var firstLoad = true
    var planChangeAllowed = false

    fun setLoadFlags(isApartment: Boolean, isVilla: Boolean) {
        firstLoad = isApartment
        planChangeAllowed = isVilla
    }

    /**
     * Area names of the first in-zone list, sorted, with the given "other" label last.
     */
    fun loadInzoneAreas(other: String) {
        apiClient.invoiceRepository.getInzone()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<InzoneResponse>() {
                override fun getEndpointName() = "v2/cms/content?type=inzoneareas"

                override fun onSuccess2(data: InzoneResponse) {
                    val names = ArrayList<String>()
                    data.inzoneAreas[0].inzoneareas_list.features.forEach { names.add(it.properties.name) }
                    names.sort()
                    names.add(other)
                    inzoneAreas.value = names
                }
            }))
    }

    /**
     * Submits the relocation order the address screen published; an OK status hands the
     * reference number to the callback, an ERROR status goes to the view as an ignored result.
     */
    fun submitFenriNoMigration(callback: PlanSuccessCallback) {
        apiClient.invoiceRepository.submitRelocationOrder(relocationOrder.value, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<RelocationOrderResponseWrapper>() {
                override fun getEndpointName() = "/v2/services/relocation"

                override fun getRequestName() = "POSTRELOCATIONORDER"

                override fun onSuccess2(data: RelocationOrderResponseWrapper) {
                    val response = data.relocationOrderResponse
                    if (response.statusCode.equals("OK", ignoreCase = true)) {
                        callback.onMessage(response.ttReferencenumber ?: "")
                    } else {
                        getView2()?.onResultIgnored(response.code, null, endpointName)
                    }
                }
            }))
    }
}
