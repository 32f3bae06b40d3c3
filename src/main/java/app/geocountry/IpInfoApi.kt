/*
 * Declares one Retrofit GET on the /json path that sends an API key and a comma-separated field
 * list as query parameters.
 */
package app.geocountry

import lanmetec.duapp.datamodels.models.renveren.FetchNetworkIPDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IpInfoApi {
    @GET("/json")
    fun fetchIpDetails(
        @Query("key") key: String,
        @Query("fields") fields: String
    ): io.reactivex.Single<FetchNetworkIPDetailsResponse>
}
