package app.geocountry

import lanmetec.duapp.datamodels.models.renveren.FetchNetworkIPDetailsResponse
import retrofit2.http.GET as o_2
import retrofit2.http.Query as t_2

interface IpInfoApi {
    /**
     * The key and field list are sent under the names shown.
     */
    @o_2("/json")
    fun fetchIpDetails(
        @t_2("key") key: String,
        @t_2("fields") fields: String
    ): io.reactivex.Single<FetchNetworkIPDetailsResponse>
}
