/*
 * Groups the Retrofit calls behind family-offer management. Two GETs read typed CMS content, and
 * the rest read or change offer lines, service rules, contract info, subscriber info and family
 * circle membership. Reads that need an identifier pass it as a query parameter (resource_id,
 * msisdn), while writes send a typed request body. Every call carries the Boolean Access header
 * and returns its response type wrapped in Single. The CMS paths are relative, while the
 * /v3/offers paths start at the host root, so the two groups resolve differently against the base
 * URL.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineRequest
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineResponse
import lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps.GetTalsaRenAppsResponse
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.FamilyOffersAddOnsResponse
import lanmetec.duapp.datamodels.models.talsaren.managecontractinfo.ManageExtContractInfoRequest
import lanmetec.duapp.datamodels.models.talsaren.managecontractinfo.ManageExtContractInfoResponse
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenRequest
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenResponse
import lanmetec.duapp.datamodels.models.talsaren.manageservicerules.ManageServiceRulesRequest
import lanmetec.duapp.datamodels.models.talsaren.manageservicerules.ManageServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.queryservicerules.QueryServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext.QuerySubscriberInfoExtResponse
import lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext.UpdateSubscriberInfoExtRequest
import lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext.UpdateSubscriberInfoExtResponse
import lanmetec.duapp.datamodels.models.talsaren.validateheadaccess.ValidateHeadAccessRequest
import lanmetec.duapp.datamodels.models.talsaren.validateheadaccess.ValidateHeadAccessResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TalsaRenService {

    //Family Offer
    @GET("v2/cms/content?type=familyAddons")
    fun getEligibleFamilyAddOns(@Header("Access") header: Boolean): Single<FamilyOffersAddOnsResponse>

    //Manage MSISDN Line
    @GET("v2/cms/content?type=familyoffer")
    fun getFoUsageRestrictionApps(@Header("Access") header: Boolean): Single<GetTalsaRenAppsResponse>

    /**
     * Retrofit matches parameters by their annotations, not their position, so putting the body
     * before the header does not change the request.
     */
    @POST("/v3/offers/getEligibleFamilyOfferLine")
    fun getEligibleFamilyOfferLine(@Body body: EligibleFamilyOfferLineRequest, @Header("Access") header: Boolean): Single<EligibleFamilyOfferLineResponse>

    //Contract Details
    @GET("/v3/offers/queryservicerules")
    fun queryServiceRules(@Query("resource_id") resourceId: String, @Header("Access") header: Boolean): Single<QueryServiceRulesResponse>

    //Manage Family Offer API
    @POST("/v3/offers/manageservicerules")
    fun manageServiceRules(@Body body: ManageServiceRulesRequest, @Header("Access") header: Boolean): Single<ManageServiceRulesResponse>

    /**
     * Like manageServiceRules, this write goes through a POST body under the root-anchored
     * /v3/offers path, so changing the base URL's path does not move it.
     */
    @POST("/v3/offers/manageextcontractinfo")
    fun manageExtContractInfo(@Body body: ManageExtContractInfoRequest, @Header("Access") header: Boolean): Single<ManageExtContractInfoResponse>

    //searching
    @GET("/v3/offers/querysubscriberinfoext")
    fun querySubscriberInfoExt(@Query("msisdn") msisdn: String, @Header("Access") header: Boolean): Single<QuerySubscriberInfoExtResponse>

    //Family Head to Manage family members
    @POST("/v3/offers/validateheadaccess")
    fun validateHeadAccess(
        @Body body: ValidateHeadAccessRequest,
        @Header("Access") header: Boolean
    ): Single<ValidateHeadAccessResponse>

    /**
     * validateHeadAccess, manageTalsaRen and updateSubscriberInfoExt share one shape: a single
     * typed request body, the Access header and a matching response type. A new call of this group
     * can follow the same pattern.
     */
    @POST("/v3/offers/managefamilycircle")
    fun manageTalsaRen(
        @Body body: ManageTalsaRenRequest,
        @Header("Access") header: Boolean
    ): Single<ManageTalsaRenResponse>

    @POST("/v3/offers/updatesubscriberinfoext")
    fun updateSubscriberInfoExt(
        @Body body: UpdateSubscriberInfoExtRequest,
        @Header("Access") header: Boolean
    ): Single<UpdateSubscriberInfoExtResponse>
}
