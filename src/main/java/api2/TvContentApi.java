/*
 * Declares Retrofit reads for content and TV data, and one subscription write. Each call returns
 * an RxJava 2 Single, takes the same Access header flag, and builds its query string from a
 * caller-supplied map.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModelResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.tv.TvChannelsResponse;
import lanmetec.duapp.datamodels.models.tv.TvPackagesResponse;
import lanmetec.duapp.datamodels.models.tv.subscription.SubscribeTvPackageRequest;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TvContentApi {
    @GET("v2/cms/content")
    io.reactivex.Single<AdvertisementModelResponse> getAdvertisements(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * The fixed type and subType parameters stay in the URL, and the map's entries are appended
     * after them. A map entry with the same key adds a second value instead of replacing the fixed
     * one. This path is rooted, while getAdvertisements reaches the same content path relatively.
     */
    @GET("/v2/cms/content?type=catalog&subType=api")
    io.reactivex.Single<VelroViaResponse> getVelroViaCatalog(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v1/tv/channels")
    io.reactivex.Single<TvChannelsResponse> getTvChannels(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v1/tv/packages")
    io.reactivex.Single<TvPackagesResponse> getTvPackages(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * Sent under v1, like the other TV calls, while the content calls use v2.
     */
    @POST("v1/tv/subscribePackages")
    io.reactivex.Single<EmptyResponse> subscribeTvPackages(@Body SubscribeTvPackageRequest subscribeTvPackageRequest, @Header("Access") boolean access);
}
