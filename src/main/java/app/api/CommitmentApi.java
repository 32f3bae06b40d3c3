/*
 * Retrofit calls for a contract's commitment offers: viewing post-renewal offers, reading the
 * active ones and managing an offer. Each returns an RxJava Single and sends an Access flag as a
 * header.
 */
package app.api;

import java.util.Map;

import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponseWrapper;
import lanmetec.duapp.datamodels.models.commitment.ManageOfferRequest;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferReq;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferRes;
import lanmetec.duapp.splash.data.remote.RemoteApiEndPoints;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Commitment offers of a contract, on the paths of RemoteApiEndPoints.CommitmentApi.
 */
public interface CommitmentApi {

    /**
     * The caller passes the Content-Type header value with each request.
     */
    @POST(RemoteApiEndPoints.CommitmentApi.SERVICES_VIEW_POST_RENEWAL_OFFERS)
    io.reactivex.Single<ViewPostRenewalOfferRes> viewPostRenewalOffer(@Body ViewPostRenewalOfferReq request, @Header("Content-Type") String contentType, @Header("Access") boolean isAuth);

    /**
     * Same header pair as viewPostRenewalOffer, but the filters travel as a query map on a GET.
     */
    @GET(RemoteApiEndPoints.CommitmentApi.SERVICES_GET_ACTIVE_OFFERS)
    io.reactivex.Single<ActiveOffersResponse> getActiveOffers(@QueryMap Map<String, String> options, @Header("Content-Type") String contentType, @Header("Access") boolean isAuth);

    /**
     * The only call here without a Content-Type parameter.
     */
    @POST(RemoteApiEndPoints.CommitmentApi.SERVICES_ACTIVE_OFFERS)
    io.reactivex.Single<CommitmentSuccessResponseWrapper> manageOffer(@Body ManageOfferRequest request, @Header("Access") boolean isAuth);
}
