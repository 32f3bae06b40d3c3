/*
 * Retrofit interface that POSTs to the /json path with key and fields as query parameters and
 * returns the network IP details response wrapped in getDiskCacheId.
 */
package lanmetec.duapp.splash.views.renveren.locationVpnIpCheckUtil

import lanmetec.duapp.datamodels.models.renveren.FetchNetworkIPDetailsResponse
import o.getDiskCacheId
import retrofit2.http.POST
import retrofit2.http.Query

interface LocationVpnIpCheckUtilAPIClient {

    @POST("/json")
    fun fetchNetworkIPDetails(
        @Query("key") key: String?,
        @Query("fields") fields: String?
    ): getDiskCacheId<FetchNetworkIPDetailsResponse>
}
