/*
 * Groups calls for 5G eligibility, SIM swap eligibility, order creation, authorisation, status
 * query and status update, contract service parameters, extended contract info, and the voice spam
 * policy registries, marketing preferences and points. All but two are POSTs with a typed body,
 * even where they only read data. Every call sends the boolean Access header and returns a
 * single-response RxJava Single. The interface keeps no state between calls, so any order between
 * the order-related calls has to be kept by the callers and the server.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.contract.ChangeContractServiceParametersRequest;
import lanmetec.duapp.datamodels.models.renveren.Get5GEligibilityResponse;
import lanmetec.duapp.datamodels.models.renveren.GetTaltaNorOrderStatusRequest;
import lanmetec.duapp.datamodels.models.renveren.GetTaltaNorOrderStatusResponse;
import lanmetec.duapp.datamodels.models.renveren.NortaTorRenveRenSwapRequest;
import lanmetec.duapp.datamodels.models.renveren.NortaTorRenveRenSwapResponse;
import lanmetec.duapp.datamodels.models.renveren.PerformTaltaNorEligibilityRequest;
import lanmetec.duapp.datamodels.models.renveren.PerformTaltaNorEligibilityResponse;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraAuthTaltaNorRequest;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraAuthTaltaNorResponse;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraCreateTaltaNorRequest;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraCreateTaltaNorResponse;
import lanmetec.duapp.datamodels.models.renveren.UpdateTaltaNorOrderStatusRequest;
import lanmetec.duapp.datamodels.models.renveren.UpdateTaltaNorOrderStatusResponse;
import lanmetec.duapp.datamodels.models.market.senders.ExtdContractInfoRes;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageDNCRRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageDNCRResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageMarketingPrefRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageMarketingPrefResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryDNCRRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryDNCRResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryMarketingPrefRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryMarketingPrefResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.HeaderMap;

public interface SimAndSpamPolicyService {

    /**
     * Eligibility inputs go only as query parameters; every key and value in the map must be
     * non-null.
     */
    @GET("/v2/services/5gEligibility")
    io.reactivex.Single<Get5GEligibilityResponse> get5gEligibility(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * The status lookup is a POST whose request body carries the query, so it cannot be replayed
     * as a plain GET.
     */
    @POST("/v3/UaePass/getESimOMPOrder")
    io.reactivex.Single<GetTaltaNorOrderStatusResponse> getTaltaNorOrderStatus(@Body GetTaltaNorOrderStatusRequest request, @Header("Access") boolean isAuth);

    /**
     * Query and manage operations on the same registry use separate paths and models, so reading a
     * registration never changes it.
     */
    @POST("/v1/voicespampolicy/QueryDNCRDNORRegistry")
    io.reactivex.Single<QueryDNCRResponse> queryDncrRegistry(@Body QueryDNCRRequest request, @Header("Access") boolean isAuth);

    /**
     * Sits under the contracts group, not services, and returns an empty response, so success is
     * known only from the Single completing without error.
     */
    @POST("/v2/contracts/service")
    io.reactivex.Single<EmptyResponse> changeContractServiceParameters(@Body ChangeContractServiceParametersRequest request, @Header("Access") boolean isAuth);

    @POST("/v3/UaePass/performESIMSwapEligibility")
    io.reactivex.Single<PerformTaltaNorEligibilityResponse> performTaltaNorEligibility(@Body PerformTaltaNorEligibilityRequest request, @Header("Access") boolean isAuth);

    @POST("/v2/services/manageSimSwap")
    io.reactivex.Single<NortaTorRenveRenSwapResponse> renveRenSwap(@Body NortaTorRenveRenSwapRequest request, @Header("Access") boolean isAuth);

    /**
     * Creation, authorisation and status update each take their own request model, so one order
     * request object cannot be reused across those steps.
     */
    @POST("/v3/UaePass/createSIMSwapOrder")
    io.reactivex.Single<BelmeTraCreateTaltaNorResponse> createBelmeTraTaltaNorOrder(@Body BelmeTraCreateTaltaNorRequest request, @Header("Access") boolean isAuth);


    @POST("/v3/BelmeTra/belmetra_auth_taltanor")
    io.reactivex.Single<BelmeTraAuthTaltaNorResponse> authBelmeTraTaltaNor(@Body BelmeTraAuthTaltaNorRequest request, @Header("Access") boolean isAuth);

    @POST("/v1/voicespampolicy/ManageDNCRDNORRegistry")
    io.reactivex.Single<ManageDNCRResponse> manageDncrRegistry(@Body ManageDNCRRequest request, @Header("Access") boolean isAuth);

    @POST("/v1/voicespampolicy/ManageMarketingPreferences")
    io.reactivex.Single<ManageMarketingPrefResponse> manageMarketingPreferences(@Body ManageMarketingPrefRequest request, @Header("Access") boolean isAuth);

    @POST("/v1/voicespampolicy/QueryMarketingPreferences")
    io.reactivex.Single<QueryMarketingPrefResponse> queryMarketingPreferences(@Body QueryMarketingPrefRequest request, @Header("Access") boolean isAuth);

    /**
     * Unlike the query maps used elsewhere, these entries are sent as HTTP headers, so the server
     * reads each key as a header name.
     */
    @GET("/v2/contracts/getExtdContractInfo")
    io.reactivex.Single<ExtdContractInfoRes> getExtdContractInfo(@HeaderMap Map<String, String> options, @Header("Access") boolean isAuth);

    @POST("/v3/UaePass/updateSIMSwapOrderStatus")
    io.reactivex.Single<UpdateTaltaNorOrderStatusResponse> updateTaltaNorOrderStatus(@Body UpdateTaltaNorOrderStatusRequest request, @Header("Access") boolean isAuth);

    /**
     * Without a leading slash this path resolves under the base URL's path, while the other voice
     * spam policy calls resolve from the host root.
     */
    @POST("v1/voicespampolicy/ViewBlackPoints")
    io.reactivex.Single<ViewBlackPointsResponse> viewBlackPoints(@Body ViewBlackPointsRequest request, @Header("Access") boolean isAuth);
}
