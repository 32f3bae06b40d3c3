/*
 * Declares the account endpoints as a Retrofit interface, where each method maps to one HTTP
 * request and returns a Single wrapping the converted body. The boolean Access and Main
 * parameters become request headers holding their string forms, "true" or "false".
 */
package lanmetec.duapp.splash.data.remote.service;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.delink.AccountDelinkRequest;
import lanmetec.duapp.datamodels.models.account.linking.AccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountRequest;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AccountService {

    /**
     * Shares its path with autoLinkAccount; the two differ only in the body type serialized into
     * the POST.
     */
    @POST("/v2/accounts/link")
    Single<EmptyResponse> manualLinkAccount(@Body ManualAccountLinkingRequest request,
                                            @Header("Access") boolean accessHeader,
                                            @Header("Main") boolean mainHeader);

    @POST("/v2/accounts/link")
    Single<EmptyResponse> autoLinkAccount(@Body AccountLinkingRequest request,
                                          @Header("Access") boolean accessHeader,
                                          @Header("Main") boolean mainHeader);

    /**
     * Unlike the link calls, delinking sends no Main header.
     */
    @POST("/v2/accounts/delink")
    Single<EmptyResponse> delinkAccount(@Body AccountDelinkRequest request,
                                        @Header("Access") boolean accessHeader);

    /**
     * The type query is fixed in the path, so the header is the only input.
     */
    @GET("/v2/cms/content?type=report_account")
    Single<ReportAccountReasonResponse> getReportAccountReason(@Header("Access") boolean accessHeader);

    @POST("/v2/accounts/report")
    Single<EmptyResponse> reportAccount(@Body ReportAccountRequest request, @Header("Access") boolean accessHeader);

    @GET("/v2/accounts/document")
    Single<EmptyResponse> validateUserDocument(@QueryMap Map<String, String> params, @Header("Access")
            boolean accessHeader);
}
