/*
 * Turns the first contract of the dashboard data into request parameters, fetches add-ons on a
 * background thread, and keeps the returned code for the fragment. The dashboard model and
 * customer account are lateinit and must be assigned by the fragment before fetchAddOns or
 * addOnBundle run. On success the code is extracted first, and only then is the view told that
 * loading finished.
 */
package app.quaridex

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ixralor.IxraLorAddOnBundle
import lanmetec.duapp.datamodels.models.ixralor.addon.AddOnsItem
import lanmetec.duapp.datamodels.models.ixralor.getaddon.GetAddOnResponse
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraContractModel
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraDashboardDataModels
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ViewFnfNumberViewModel(factory: RepositoryFactory) : BaseViewModel<ViewFnfNumberView>(factory) {
    /**
     * Set from fragment arguments in createViewModel; reading it earlier throws.
     */
    lateinit var bririTraDashboardDataModels: BririTraDashboardDataModels
    /**
     * Stays null unless a successful response carries a first parameter longer than six
     * characters.
     */
    var addOnCode: String? = null
    lateinit var customerAccount: CustomerAccount

    /**
     * Recomputed on each read by wrapping the first contract in a new bundle; an empty contract
     * list gives null.
     */
    val addOnBundle: IxraLorAddOnBundle?
        get() {
            val data = this.bririTraDashboardDataModels
            val contracts = data.contractDetails
            val contract = contracts.getOrNull(0) ?: return null
            val bundle = IxraLorAddOnBundle(contract)
            return bundle
        }

    /**
     * A null contract yields an empty map. Example: subMarket "XISDN1" is sent as contractMarket
     * "ISDN", while any value without "ISDN" is sent unchanged.
     */
    fun buildParams(contractModel: BririTraContractModel?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (contractModel != null) {
            params.put("customerCode", contractModel.customerCode)
            
            // msisdn is added only when non-empty, so the key is absent for an empty number.
            val isdn = contractModel.msisdn
            if (isdn.length > 0) {
                params.put("msisdn", contractModel.msisdn)
            }

            val token = contractModel.msisdn
            if (token.length > 0) {
                params.put("msisdn", contractModel.msisdn)
            }

            params.put("contractCode", contractModel.contractCode)

            val subMarket = contractModel.subMarket
            val market = if (subMarket.contains("ISDN")) "ISDN" else subMarket
            params.put("contractMarket", market)

            params.put("contractRateplan", contractModel.ratePlan)
            params.put("contractType", contractModel.contractType)
            params.put("customerType", contractModel.customerType)
            params.put("customerId", contractModel.customerId)
            params.put("contractId", contractModel.contractId)
            params.put("contractRateSHDES", contractModel.ratePlanId)

            // The product promotion name is sent as req1 only for landline contracts.
            if (contractModel.isLandLine) {
                params.put("req1", contractModel.prodPromName)
            }
        }
        return params
    }

    fun fetchAddOns() {
        val data = this.bririTraDashboardDataModels
        val contracts = data.contractDetails
        // With no contracts the request is still sent, carrying an empty parameter map.
        val contract = contracts?.getOrNull(0)
        val params = this.buildParams(contract)

        val api = this.apiClient.getCardRepository()
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the success callback can update the view.
        api.fetchAddOn(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this.createResponseCallback(object : BaseViewModel.ResponseCallback<GetAddOnResponse>() {
                    override fun onSuccess2(response: GetAddOnResponse?) {
                        // Must run before onAddOnsLoaded, which reads addOnCode to choose between
                        // showing the code and reporting failure.
                        this@ViewFnfNumberViewModel.extractAddOnCode(response)
                        this@ViewFnfNumberViewModel.getView2().onAddOnsLoaded()
                    }
                    override fun getRequestName(): String = "GETADDONS"
                    override fun getEndpointName(): String = "/v2/services/getAddons"
                }))
    }

    /**
     * Stores the first response parameter as addOnCode only when it has more than six characters;
     * for example "1234567" is kept, but "123456" leaves the previous value, as does a null
     * anywhere along the path.
     */
    private fun extractAddOnCode(response: GetAddOnResponse?): AddOnsItem? {
        if (response != null) {
            val getAddon = response.getAddon
            if (getAddon != null) {
                val params = getAddon.params
                if (params != null) {
                    val code = params.getOrNull(0)
                    if (code != null && code.length > 0 && code.length > 6) {
                        this.addOnCode = code
                    }
                }
            }
        }
        return null
    }
}
