/*
 * Queries roaming status with individually named query parameters and posts a request whose
 * response is empty. Both calls return RxJava Singles and take the Access flag as a header.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.createcallmeback.CreateRenmeLixRequest;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus.InquireRoamingStatusReasponse;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RenmeLixService {
    /**
     * Parameter names differ from the wire names: accountType is sent as os, contractId as
     * CustCode and currentTime as callbackTime. Retrofit URL-encodes each value and omits any
     * parameter passed as null.
     */
    @GET("v2/services/inquireRoamingStatus")
    io.reactivex.Single<InquireRoamingStatusReasponse> inquireRoamingStatus(@Query("msisdn") String msisdn, @Query("os") String accountType, @Query("CustCode") String contractId, @Query("callbackTime") String currentTime, @Header("Access") boolean isAuth);

    @POST("/v2/services/createCallMeBackRequest")
    io.reactivex.Single<EmptyResponse> createRenmeLix(@Body CreateRenmeLixRequest request, @Header("Access") boolean isAuth);
}
