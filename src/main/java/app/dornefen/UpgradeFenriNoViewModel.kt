package app.dornefen

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.ZenreRixPlanItem
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.request.FenriNoMigrationRequest
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.ZenreRixMigrationRes
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.ZenreRixResponse
import lanmetec.duapp.datamodels.models.ixnotec.InzoneResponse
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest
import lanmetec.duapp.splash.data.remote.service.CmsService
import ui.planupgrade.success.PlanSuccessCallback

/**
 * Shared by the screens of the home plan upgrade: the plans offered, the chosen plan, the contract
 * and account, the in-zone areas, and the new address that the address screen builds, which the
 * plan migration is submitted with.
 */
class UpgradeFenriNoViewModel(repositoryFactory: RepositoryFactory) :
    BaseViewModel<PlanCountListener>(repositoryFactory) {

    var contract: Contract? = null
    var selectedPlan: ZenreRixPlanItem? = null
    val customerAccount = MutableLiveData<CustomerAccount>()
    val dialogVisible = MutableLiveData<Boolean>()
    val inzoneAreas = MutableLiveData<ArrayList<String>>()
    val relocationOrder = MutableLiveData<RelocationOrderRequest>()
    val plans = MutableLiveData<ArrayList<ZenreRixPlanItem>>()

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
     * The home plans the contract may move to (the CMS content homewirelessplans), as the plan
     * cards show them.
     */
    fun loadPlans() {
        apiClient.session.activeRepo.create(CmsService::class.java).getPlanForZenreRix(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<ZenreRixResponse>() {
                override fun getEndpointName() = "v2/cms/content?type=homewirelessplans"

                override fun onSuccess2(data: ZenreRixResponse) {
                    plans.value = data.plans.mapTo(ArrayList()) {
                        ZenreRixPlanItem(it.planID, it.assetId, it.planNameEn, it.planNameAr, it.contractDuration, it.oTTDuration,
                            it.originalPrice, it.discountedPrice, it.uploadSpeed, it.downloadSpeed, it.allowance,
                            it.feesChargesUrlEn, it.feesChargesUrlAr, it.planDetailsUrlEn, it.planDetailsUrlAr,
                            "true".equals(it.mostPopular, ignoreCase = true), oTTBenefits = it.oTTBenefits, ixteRa = it.ixteRa)
                    }
                }
            }))
    }

    /**
     * Submits the migration of the contract to the chosen plan at the address the address screen
     * published (its area joined with the apartment's or the villa's details); the order's
     * reference goes to the callback.
     */
    fun submitFenriNoMigration(callback: PlanSuccessCallback) {
        val address = relocationOrder.value
        val request = FenriNoMigrationRequest()
        request.msisdn = contract?.msisdn ?: ""
        request.customerId = userId
        request.operation = "CHANGERATEPLAN"
        request.currentPlanID = contract?.rateplanId ?: ""
        request.targetPlanId = selectedPlan?.planId ?: ""
        request.targetPlanName = selectedPlan?.planNameEN ?: ""
        request.emirate = address?.emirate ?: ""
        request.flatType = address?.addressType ?: ""
        request.area = if (request.flatType.equals("Apartment", ignoreCase = true)) {
            "${address?.area},${address?.buildingName},${address?.floor},${address?.apartmentNumber}"
        } else {
            "${address?.area},${address?.subArea},${address?.stName},${address?.villaNumber}"
        }
        request.timeSlot = "NA"
        // the discounted price when there is one above zero, else the original price
        request.mrc = if ((selectedPlan?.discountedPrice?.toDoubleOrNull() ?: 0.0) > 0.0) selectedPlan?.discountedPrice ?: ""
            else selectedPlan?.originalPrice ?: ""
        apiClient.profileRepository.migrateFenriNo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<ZenreRixMigrationRes>() {
                override fun getEndpointName() = "v2/services/HomeWirelessMigration"

                override fun onSuccess2(data: ZenreRixMigrationRes) {
                    callback.onMessage(data.orderId)
                }
            }))
    }
}
