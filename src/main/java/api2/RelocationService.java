/*
 * Creates a relocation order by posting the request model and returns a response wrapper. Retrofit
 * matches arguments by annotation, so the header coming before the body has no effect.
 */
package api2;

import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponseWrapper;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Header;

public interface RelocationService {

    @POST("/v2/services/relocation")
    io.reactivex.Single<RelocationOrderResponseWrapper> createRelocationOrder(@Header("Access") boolean isAuth, @Body RelocationOrderRequest requestModel);

}
