/*
 * Fetches content lists for shops, wifi and machines from one content endpoint. The fixed type
 * query in each path picks the list, and each call returns its own model type.
 */
package api2;

import lanmetec.duapp.datamodels.models.findus.DuMachineModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuShopModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuWifiModelResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface StoreLocatorService {

    /**
     * The type value is part of the annotation path, so Retrofit sends it unchanged and callers
     * cannot change which list is fetched.
     */
    @GET("v2/cms/content?type=shops")
    io.reactivex.Single<DuShopModelResponse> getShops(@Header("Access") boolean isAuth);

    @GET("v2/cms/content?type=wifi")
    io.reactivex.Single<DuWifiModelResponse> getWifiInfo(@Header("Access") boolean isAuth);

    @GET("v2/cms/content?type=machines")
    io.reactivex.Single<DuMachineModelResponse> getMachineInfo(@Header("Access") boolean isAuth);
}
