/*
 * Posts either a log record or an email request, and each call resolves to an empty response
 * model.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest;
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Header;

public interface CommonService {

    @POST("v1/common/log")
    io.reactivex.Single<EmptyResponse> logWcsRequest(@Body CommonLogWcsRequest request, @Header("Access") boolean isAuth);

    /**
     * The masked number is sent unchanged as the transaction header, and Retrofit leaves that
     * header out when the string is null.
     */
    @POST("v1/common/email")
    io.reactivex.Single<EmptyResponse> sendEmail(@Body CommonEmailRequest request, @Header("Access") boolean isAuth, @Header("transaction") String maskedNumber);
}
