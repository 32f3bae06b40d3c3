/*
 * Views post-renewal offers, activates an offer and lists active offers through Retrofit calls
 * returning RxJava Singles. Two of the calls let the caller set the Content-Type header next to
 * the boolean Access header. There is no shared state between the methods.
 */
package api2;

import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponseWrapper;
import lanmetec.duapp.datamodels.models.commitment.ManageOfferRequest;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferReq;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferRes;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface OfferService {


    /**
     * A Content-Type header given as a parameter replaces the media type the converter would set
     * on the serialized body, so callers control how the body is labelled. A malformed value makes
     * Retrofit throw.
     */
    @POST("/v2/services/ViewPostRenewalOffers")
    io.reactivex.Single<ViewPostRenewalOfferRes> viewPostRenewalOffers(@Body ViewPostRenewalOfferReq request, @Header("Content-Type") String ContentType, @Header("Access") boolean auth);


    @POST("/v2/services/activeOffer")
    io.reactivex.Single<CommitmentSuccessResponseWrapper> activateOffer(@Body ManageOfferRequest request, @Header("Access") boolean isAuth);


    /**
     * This request has no body, so the caller's Content-Type is sent only as a request header
     * beside the query parameters.
     */
    @GET("/v2/services/getActiveOffers")
    io.reactivex.Single<ActiveOffersResponse> getActiveOffers(@QueryMap Map<String, String> options, @Header("Content-Type") String ContentType, @Header("Access") boolean isAuth);

}
