/*
 * Reads OTT offer content from the CMS with a GET, then lists and manages OTT services with POSTs
 * that carry typed bodies. Each call passes the Boolean Access header first and returns its
 * response wrapped in Single.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OttSpecialOffersService {

    @GET("v2/cms/content?type=ottservices")
    fun getOttContent(@Header("Access") header: Boolean): Single<SelneZoBenefitsResponse>

    @POST("v2/services/getOTT")
    fun getOttServiceOffers(@Header("Access") header: Boolean, @Body body: GetOttServicesRequest?): Single<GetOttServicesResponse>

    @POST("v2/services/manageOTT")
    fun manageOttServices(@Header("Access") header: Boolean, @Body body: ManageOttRequest): Single<ManageOttResponse>
}
