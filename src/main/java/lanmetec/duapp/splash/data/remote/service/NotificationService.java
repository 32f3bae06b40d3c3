/*
 * The customer's push notifications on the operator's notification server (the one handsets
 * register with, v1/fcmpn). The boolean Access parameter becomes the request's Access header.
 */
package lanmetec.duapp.splash.data.remote.service;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.usage.notification.NotificationDel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NotificationService {

    @POST("/v1/fcmpn/deleteNotification")
    Single<EmptyResponse> deleteNotification(@Body NotificationDel request, @Header("Access") boolean accessHeader);
}
