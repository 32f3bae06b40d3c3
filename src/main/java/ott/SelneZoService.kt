/*
 * Wraps the OTT API calls for SelneZo benefits, OTT service lookup and service management, each
 * returned as an RxJava Single. The API client is created once, when the service is constructed,
 * and every method then delegates to it without changing the request or response.
 */
package ott

import api2.OttApi
import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import io.reactivex.Single
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse

public class SelneZoService(repository: DataSourceHolder) : BaseCustomerAction(repository) {
    val api: OttApi

    /**
     * The API comes from whichever repository is active at construction and is assigned only once,
     * so a later switch of active repository does not reach this instance.
     */
    init {
        api = repository.getActiveRepo().create(OttApi::class.java)
    }

    fun getBenefits(): Single<SelneZoBenefitsResponse> {
        // Benefits pass false as the first argument, while the services and manage calls pass
        // true.
        return api.getSelneZoBenefits(false)
    }

    fun getServices(ottServicesRequest: GetOttServicesRequest): Single<GetOttServicesResponse> {
        return api.getOttServices(true, ottServicesRequest)
    }

    fun manageServices(manageOttRequest: ManageOttRequest): Single<ManageOttResponse> {
        return api.manageOtt(true, manageOttRequest)
    }
}
