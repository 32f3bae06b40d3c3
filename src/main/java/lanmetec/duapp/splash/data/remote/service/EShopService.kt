/*
 * Declares three Retrofit GETs that read eshop offers, badges and toolbar settings, each with the
 * Boolean Access header.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.eshop.badge.BadgesResponse
import lanmetec.duapp.datamodels.models.eshop.offers.OffersResponse
import lanmetec.duapp.datamodels.models.eshop.toolbar.ToolbarConfigResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface EShopService {

    /**
     * The type value is fixed in the relative URL, so all three calls hit one content endpoint and
     * differ only by this query parameter.
     */
    @GET("v2/cms/content?type=eshop_offers")
    fun getEShopOffersResponse(@Header("Access") header: Boolean): Single<OffersResponse>

    @GET("v2/cms/content?type=eshop_badges")
    fun getEShopBadgesResponse(@Header("Access") header: Boolean): Single<BadgesResponse>

    @GET("v2/cms/content?type=toolbar_config")
    fun getEShopToolbarConfigResponse(@Header("Access") header: Boolean): Single<ToolbarConfigResponse>
}
