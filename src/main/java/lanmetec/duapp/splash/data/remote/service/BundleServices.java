/*
 * Declares prepaid bundle, add-on and app-access endpoints. Input arrives in one of three ways: a
 * typed body serialized by the converter, a caller-built query map, or single @Query arguments.
 * Every call also carries the boolean Access header as "true" or "false", and each response comes
 * back wrapped in Single.
 */
package lanmetec.duapp.splash.data.remote.service;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorRequest;
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorsResponse;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse;
import lanmetec.duapp.datamodels.models.ixralor.getaddon.GetAddOnResponse;
import lanmetec.duapp.datamodels.models.prepaidsettings.PrepaidSettingsResponse;
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessRequest;
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessResponose;

import java.util.Map;

import o.ValidateAppAccessResponse;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BundleServices {

    /**
     * The body is a raw map, so its keys are sent exactly as the caller builds them; req2 goes
     * into the query string, and a null encryption argument leaves that parameter out.
     */
    @POST("/v2/services/manageAddon")
    Single<EmptyResponse> manageAddons(@Body Map<String, Object> postConditions, @Query("req2") String encryption, @Header("Access") boolean accessHeader);

    @GET("/v2/services/getAddons")
    Single<GetAddOnResponse> getAddons(@QueryMap Map<String, String> params, @Header("Access") boolean accessHeader);

    /**
     * Reads catalog content from the CMS path, sending the fixed type and subType together with
     * any caller entries.
     */
    @GET("/v2/cms/content?type=catalog&subType=api")
    Single<VelroViaResponse> fetchPrepaidBundles(@QueryMap Map<String, String> params, @Header("Access") boolean accessHeader);

    @GET("/v2/offers/getEligiblePrepaidBundles")
    Single<GetEligibleBundlesResponse> getEligiblePrepaidBundles(@QueryMap Map<String, String> params, @Header("Access") boolean accessHeader);

    /**
     * The names here are lower-case msisdn, while getPrepaidSettings sends Msisdn; query names go
     * out exactly as written.
     */
    @GET("/v2/usage/velrovia")
    Single<VelroViaBalanceResponse> getPrepaidBundlesBalance(@Query("msisdn") String msisdn, @Query("balanceType") String balanceType,
                                                                  @Header("Access") boolean accessHeader);

    @POST("/v2/services/bundle")
    Single<EmptyResponse> manageVelroVia(@Body ManageVelroViaRequest requestModel, @Header("Access") boolean accessHeader);

    @POST("/v2/services/managePrepaidLine")
    Single<EmptyResponse> managePrepaidLine(@Body ManagePrepaidLineRequest requestModel, @Header("Access") boolean accessHeader);

    /**
     * A null msisdn omits the Msisdn parameter entirely rather than sending it empty.
     */
    @GET("/v2/services/getPrepaidSettings")
    Single<PrepaidSettingsResponse> getPrepaidSettings(@Query("Msisdn") String msisdn, @Header("Access") boolean accessHeader);

    @POST("/v2/services/requestAppExtAccess")
    Single<RequestAppExtAccessResponose> getRequestAppExtAccess(@Body RequestAppExtAccessRequest requestModel, @Header("Access") boolean accessHeader);

    /**
     * A POST with no body: all input travels in the query string.
     */
    @POST("/v2/services/ValidateAppAccessRequest")
    Single<ValidateAppAccessResponse> getValidateAppAccessRequest(@QueryMap Map<String, String> params, @Header("Access") boolean accessHeader);

    /**
     * With no leading slash, this path resolves against the base URL's path rather than the host
     * root, unlike the other paths here.
     */
    @POST("v2/services/eligibleFlexiFlavor")
    Single<EligibleFlexiFlavorsResponse> getFlexiEligibleFlavors(@Body EligibleFlexiFlavorRequest flexiEligibleRequest, @Header("Access") boolean accessHeader);

}
