/*
 * Retrofit call that posts a ManageMarketingSendersReq and gets an EmptyResponse back. Its path
 * has no leading slash, so it resolves relative to the base URL.
 */
package api2

import io.reactivex.Single
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.market.senders.ManageMarketingSendersReq
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MarketingSendersApi {
    @POST("v1/managemarketingsenders/manageMarketingSenders")
    fun manageMarketingSenders(@Body req: ManageMarketingSendersReq, @Header("Access") token: Boolean): Single<EmptyResponse>
}
