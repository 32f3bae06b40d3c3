/*
 * Retrofit calls behind the family offer feature: finding eligible lines, reading and updating
 * extended subscriber info, validating head access, reading and managing service rules, managing
 * the family circle and external contract info, and loading two CMS content lists. The /v3/offers
 * paths start with a slash, so they resolve against the host root, while the two cms paths resolve
 * relative to the base URL. Every call takes the Boolean Access header and returns a Single.
 */
package api2

import io.reactivex.Single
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TalsaRenApi {
    /**
     * Posts an EligibleFamilyOfferLineRequest and yields the eligibility response as a single
     * emission, or an error.
     */
    @POST("/v3/offers/getEligibleFamilyOfferLine")
    fun getEligibleFamilyOfferLine(
        @Body talsaRenListInput: EligibleFamilyOfferLineRequest,
        @Header("Access") token: Boolean
    ): Single<EligibleFamilyOfferLineResponse>

    /**
     * A GET with the number sent as the msisdn query parameter. Retrofit URL-encodes the value,
     * and the non-null String type rules out a null.
     */
    @GET("/v3/offers/querysubscriberinfoext")
    fun querySubscriberInfoExt(
        @Query("msisdn") msisdn: String,
        @Header("Access") token: Boolean
    ): Single<QuerySubscriberInfoExtResponse>

    @POST("/v3/offers/validateheadaccess")
    fun validateHeadAccess(
        @Body validateHeadAccessRequest: ValidateHeadAccessRequest,
        @Header("Access") token: Boolean
    ): Single<ValidateHeadAccessResponse>

    @POST("/v3/offers/manageservicerules")
    fun manageServiceRules(
        @Body manageServiceRulesRequest: ManageServiceRulesRequest,
        @Header("Access") token: Boolean
    ): Single<ManageServiceRulesResponse>

    /**
     * Service rules are read by resource_id through a query parameter, while changes go as a POST
     * body through manageServiceRules.
     */
    @GET("/v3/offers/queryservicerules")
    fun queryServiceRules(
        @Query("resource_id") resourceId: String,
        @Header("Access") token: Boolean
    ): Single<QueryServiceRulesResponse>

    @POST("/v3/offers/managefamilycircle")
    fun manageTalsaRen(
        @Body manageTalsaRenRequest: ManageTalsaRenRequest,
        @Header("Access") token: Boolean
    ): Single<ManageTalsaRenResponse>

    /**
     * Unlike querySubscriberInfoExt, which takes only an msisdn, this update sends a full request
     * body.
     */
    @POST("/v3/offers/updatesubscriberinfoext")
    fun updateSubscriberInfoExt(
        @Body updateSubscriberInfoExtRequest: UpdateSubscriberInfoExtRequest,
        @Header("Access") token: Boolean
    ): Single<UpdateSubscriberInfoExtResponse>

    /**
     * Both CMS reads fix their type in the query string, familyoffer here and familyAddons below,
     * and take no other parameters.
     */
    @GET("v2/cms/content?type=familyoffer")
    fun getTalsaRenApps(@Header("Access") token: Boolean): Single<GetTalsaRenAppsResponse>

    @GET("v2/cms/content?type=familyAddons")
    fun getFamilyOffersAddOns(@Header("Access") token: Boolean): Single<FamilyOffersAddOnsResponse>

    @POST("/v3/offers/manageextcontractinfo")
    fun manageExtContractInfo(
        @Body manageExtContractInfoRequest: ManageExtContractInfoRequest,
        @Header("Access") token: Boolean
    ): Single<ManageExtContractInfoResponse>

}
