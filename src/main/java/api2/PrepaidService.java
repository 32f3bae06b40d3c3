/*
 * Retrofit calls for prepaid lines, each returning an RxJava Single with an Access flag sent as a
 * header. Reads take a query map or single query values, and writes post a typed request or, for
 * updatePlan, a free-form map. updatePlan's path value is marked encoded, so Retrofit inserts it
 * as given and slashes in it stay path separators. The paths are BundlesApi constants apart from
 * updatePlan's template.
 */
package api2;

import java.util.Map;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorRequest;
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorsResponse;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse;
import lanmetec.duapp.datamodels.models.ixralor.getaddon.GetAddOnResponse;
import lanmetec.duapp.datamodels.models.prepaidsettings.PrepaidSettingsResponse;
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessRequest;
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessResponose;
import lanmetec.duapp.splash.data.remote.RemoteApiEndPoints.BundlesApi;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Prepaid bundles, add-ons and settings, on the paths of RemoteApiEndPoints.BundlesApi.
 */
public interface PrepaidService {

    @GET(BundlesApi.SERVICES_GET_ADD_ONS)
    io.reactivex.Single<GetAddOnResponse> getAddOn(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * The only read sent as a POST; the flavour query travels in the request body.
     */
    @POST(BundlesApi.ELIGIBLE_FLEXI_FLAVOR)
    io.reactivex.Single<EligibleFlexiFlavorsResponse> getEligibleFlexiFlavors(@Body EligibleFlexiFlavorRequest request, @Header("Access") boolean isAuth);

    @GET(BundlesApi.OFFERS_GET_ELIGIBLE_PREPAID_BUNDLES)
    io.reactivex.Single<GetEligibleBundlesResponse> getEligibleBundles(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * Shares its response type with nothing else here; the catalog's bundle list, selected by the
     * query map.
     */
    @GET(BundlesApi.PREPAID_BUNDLES_CATALOG_CMS)
    io.reactivex.Single<VelroViaResponse> getPrepaidBundles(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * ban and type go as separate query values, and Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET(BundlesApi.USAGE_PREPAID_BUNDLE)
    io.reactivex.Single<VelroViaBalanceResponse> getVelroViaBalance(@Query("ban") String ban, @Query("type") String type, @Header("Access") boolean isAuth);

    /**
     * Settings are read for one line, chosen by the msisdn query value.
     */
    @GET(BundlesApi.SERVICES_GET_PREPAID_SETTINGS)
    io.reactivex.Single<PrepaidSettingsResponse> getPrepaidSettings(@Query("msisdn") String msisdn, @Header("Access") boolean isAuth);

    @POST(BundlesApi.SERVICES_APP_EXT_ACCESS)
    io.reactivex.Single<RequestAppExtAccessResponose> requestAppExtAccess(@Body RequestAppExtAccessRequest request, @Header("Access") boolean isAuth);

    /**
     * statusEndPoint is the path (under v2/services/) that the plan update is posted to.
     */
    @POST("v2/services/{statusEndPoint}")
    io.reactivex.Single<EmptyResponse> updatePlan(@Body Map<String, Object> body, @Path(value = "statusEndPoint", encoded = true) String statusEndPoint, @Header("Access") boolean isAuth);

    /**
     * Unlike updatePlan, bundle changes and prepaid line changes post typed request bodies on
     * fixed paths.
     */
    @POST(BundlesApi.SERVICES_BUNDLE)
    io.reactivex.Single<EmptyResponse> manageVelroVia(@Body ManageVelroViaRequest request, @Header("Access") boolean isAuth);

    @POST(BundlesApi.SERVICES_MANAGE_PREPAID_LINE)
    io.reactivex.Single<EmptyResponse> managePrepaidLine(@Body ManagePrepaidLineRequest request, @Header("Access") boolean isAuth);
}
