/*
 * Retrofit calls for OTT services: two POSTs that manage or list services, and one GET of CMS
 * content. None of the paths has a leading slash, so they resolve relative to the base URL.
 */
package api2

import io.reactivex.Single
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OttApi {
    @POST("v2/services/manageOTT")
    fun manageOtt(@Header("Access") token: Boolean, @Body request: ManageOttRequest): Single<ManageOttResponse>

    @POST("v2/services/getOTT")
    fun getOttServices(@Header("Access") token: Boolean, @Body request: GetOttServicesRequest): Single<GetOttServicesResponse>

    /**
     * The type=ottservices query is fixed in the path, so every call asks for the same content
     * type.
     */
    @GET("v2/cms/content?type=ottservices")
    fun getSelneZoBenefits(@Header("Access") token: Boolean): Single<SelneZoBenefitsResponse>
}
