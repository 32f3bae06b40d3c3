/*
 * Declares the commitment-offer endpoints for reading active offers, reading post-renewal offers
 * and changing an offer. The two read calls take a Content-Type value from the caller on each
 * call. manageOffers leaves the body's media type to the converter.
 */
package lanmetec.duapp.splash.data.remote.service;

import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponseWrapper;
import lanmetec.duapp.datamodels.models.commitment.ManageOfferRequest;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferReq;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferRes;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommitmentsService {

    /**
     * This is a GET with a Content-Type argument, and Retrofit still sends that header even though
     * no body goes with it.
     */
    @GET("/v2/services/getActiveOffers")
    Single<ActiveOffersResponse> fetchActiveOffers(
            @QueryMap Map<String, String> params,
            @Header("Content-Type") String contentType,
            @Header("Access") boolean accessHeader
    );

    /**
     * For this POST, the Content-Type argument overrides the media type the converter gives the
     * serialized body.
     */
    @POST("/v2/services/ViewPostRenewalOffers")
    Single<ViewPostRenewalOfferRes> fetchPostRenewalOffers(@Body ViewPostRenewalOfferReq request,
                                                           @Header("Content-Type") String contentType,
                                                           @Header("Access") boolean accessHeader);

    /**
     * No Content-Type argument here, so the converter's media type is used.
     */
    @POST("/v2/services/activeOffer")
    Single<CommitmentSuccessResponseWrapper> manageOffers(@Body ManageOfferRequest requestModel,
                                                          @Header("Access") boolean accessHeader);

}
