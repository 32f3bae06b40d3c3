/*
 * Declares Retrofit calls for roaming bundles, a fixed content lookup, eligible rate plans, and
 * listing and joining campaigns. Each call returns an RxJava Single that yields one parsed
 * response or an error. Callers supply query entries as a string map and a boolean that Retrofit
 * writes as the Access header text "true" or "false". The interface holds no state, so the calls
 * can be made in any order.
 */
package api2;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.offers.ManageCampaignRequest;
import lanmetec.duapp.datamodels.models.offers.OfferSubscribedSuccessResponse;
import lanmetec.duapp.datamodels.models.offers.OffersResponse;
import lanmetec.duapp.datamodels.models.pretopost.EligibleRatePlanResponse;
import lanmetec.duapp.datamodels.models.pretopost.HwMigrationCodeResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface CampaignService {

    @GET("v2/offers/roaming-bundle")
    io.reactivex.Single<EligibleDataBundleResponse> getRoamingBundle(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The type filter is fixed inside the path, so callers add no query map here.
     */
    @GET("/v2/cms/content?type=hwmigrationitemcode")
    io.reactivex.Single<HwMigrationCodeResponse> getHwMigrationCode(@Header("Access") boolean isAuth);

    /**
     * The request model is serialized as the POST body by the configured converter; a null model
     * makes Retrofit throw before anything is sent.
     */
    @POST("v2/offers/joinSuitableCampaign")
    io.reactivex.Single<OfferSubscribedSuccessResponse> joinSuitableCampaign(@Body ManageCampaignRequest model, @Header("Access") boolean isAuth);

    @GET("v2/offers/eligibletargetplan")
    io.reactivex.Single<EligibleRatePlanResponse> getEligibleRatePlan(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @GET("v2/offers/suitableCampaigns")
    io.reactivex.Single<OffersResponse> getSuitableCampaigns(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);
}
