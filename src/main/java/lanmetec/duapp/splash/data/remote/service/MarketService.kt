/*
 * Declares one Retrofit POST, on a path relative to the base URL, that sends a
 * ManageMarketingSendersReq body with the Access header and returns EmptyResponse.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.market.senders.ManageMarketingSendersReq

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MarketService {

    @POST("v1/managemarketingsenders/manageMarketingSenders")
    fun manageMarketingSenders(@Body body: ManageMarketingSendersReq, @Header("Access") header: Boolean): Single<EmptyResponse>
}
