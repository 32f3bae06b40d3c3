/*
 * Offers two quick access calls, a details read and a validation post, and both resolve to the
 * same AuthResponse model. Relative paths put them under the base URL's path.
 */
package api2;

import lanmetec.duapp.datamodels.models.quickaccess.QuickAccessRequest;
import lanmetec.duapp.datamodels.models.users.AuthResponse;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;

public interface QuickAccessService {

    @GET("v1/quickaccess/details")
    io.reactivex.Single<AuthResponse> getQuickAccessDetails(@Header("Access") boolean isAuth);

    @POST("v1/quickaccess/validate")
    io.reactivex.Single<AuthResponse> validateQuickAccess(@Body QuickAccessRequest request, @Header("Access") boolean isAuth);
}
