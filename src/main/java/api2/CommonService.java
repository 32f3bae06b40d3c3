package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest;
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Header;

public interface CommonService {

    /**
     * This path has no leading slash, so it is appended to the base URL path rather than replacing
     * it.
     */
    @POST("v1/common/log")
    b10.o_2<EmptyResponse> logWcsRequest(@Body CommonLogWcsRequest request, @Header("Access") boolean isAuth);

    @POST("v1/common/email")
    b10.o_2<EmptyResponse> sendEmail(@Body CommonEmailRequest request, @Header("Access") boolean isAuth, @Header("transaction") String maskedNumber);
}
