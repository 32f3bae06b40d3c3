/*
 * Requests a refund, reads roaming status and deactivates the roaming service. The two write calls
 * take the same request model and return the same response type, so the path alone tells the
 * server which operation to run. Relative paths place all three under the base URL's path.
 */
package api2;

import lanmetec.duapp.datamodels.models.roaming.deactivate.DeactivateRoamingServiceReq;
import lanmetec.duapp.datamodels.models.roaming.deactivate.DeactivationRefundRes;
import lanmetec.duapp.datamodels.models.roaming.status.RoamingStatusRes;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public  interface RoamingRefundService {

    /**
     * Shares its request and response types with deactivateRoamingService, so a model built for
     * one can be sent to the other without conversion.
     */
    @POST("roaming-and-refund/requestRefund")
    io.reactivex.Single<DeactivationRefundRes> requestRefund(@Body DeactivateRoamingServiceReq model, @Header("Access") boolean isAuth);

    @GET("roaming-and-refund/getRoamingStatus")
    io.reactivex.Single<RoamingStatusRes> getRoamingStatus(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @POST("roaming-and-refund/deactivateRoamingService")
    io.reactivex.Single<DeactivationRefundRes> deactivateRoamingService(@Body DeactivateRoamingServiceReq model, @Header("Access") boolean isAuth);
}
