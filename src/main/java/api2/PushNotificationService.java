/*
 * Registers a handset for push notifications by posting its model with the Access and Main flags
 * as headers and a caller-chosen Content-Type that replaces the converter's body media type.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.pushnotification.RegisterHandset;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Header;

public interface PushNotificationService {

    @POST("/v1/fcmpn/register")
    io.reactivex.Single<EmptyResponse> registerHandset(@Body RegisterHandset model, @Header("Access") boolean isAuth, @Header("Main") boolean isMain, @Header("Content-Type") String contentType);
}
