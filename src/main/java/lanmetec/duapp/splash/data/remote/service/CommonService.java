/*
 * Declares two shared POST endpoints, one submitting a log record and one sending an email, both
 * returning an EmptyResponse. Their paths are relative and start with v1.
 */
package lanmetec.duapp.splash.data.remote.service;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest;
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CommonService {
    @POST("v1/common/log")
    Single<EmptyResponse> commonWcsLogs (@Body CommonLogWcsRequest requestModel,
                                         @Header("Access") boolean accessHeader);

    /**
     * The transaction header carries the given text; a null argument leaves it out.
     */
    @POST("v1/common/email")
    Single<EmptyResponse> sendEmail (@Body CommonEmailRequest requestModel,
                                     @Header("Access") boolean accessHeader,
                                     @Header("transaction") String transaction);
}
