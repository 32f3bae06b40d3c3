/*
 * Each call returns an RxJava Single and takes an Access flag, sent as a header. Booleans go out
 * as the text true or false. Both linking calls also send a Main flag, and the paths are
 * AccountsApi constants.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.delink.AccountDelinkRequest;
import lanmetec.duapp.datamodels.models.account.linking.AccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountRequest;
import lanmetec.duapp.splash.data.remote.RemoteApiEndPoints.AccountsApi;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Linking other customers' accounts to the signed-in one, on the paths of RemoteApiEndPoints.AccountsApi.
 */
public interface AccountLinkingApi {

    @POST(AccountsApi.ACCOUNTS_LINK)
    io.reactivex.Single<EmptyResponse> linkAccount(@Body AccountLinkingRequest request, @Header("Access") boolean isAuth, @Header("Main") boolean isMain);

    @HTTP(method = "DELETE", path = AccountsApi.ACCOUNTS_DE_LINK, hasBody = true)
    io.reactivex.Single<EmptyResponse> delinkAccount(@Body AccountDelinkRequest request, @Header("Access") boolean isAuth);

    /**
     * The only call without a body or query: it sends the Access flag alone.
     */
    @GET(AccountsApi.REPORT_ACCOUNT_REASON_CMS)
    io.reactivex.Single<ReportAccountReasonResponse> getReportAccountReasons(@Header("Access") boolean isAuth);

    /**
     * Takes the same Access and Main flags as linkAccount, but a manual request body on a
     * different path.
     */
    @POST(AccountsApi.ACCOUNTS_DOCUMENT)
    io.reactivex.Single<EmptyResponse> linkAccountManually(@Body ManualAccountLinkingRequest request, @Header("Access") boolean isAuth, @Header("Main") boolean isMain);

    @POST(AccountsApi.ACCOUNTS_REPORT)
    io.reactivex.Single<EmptyResponse> reportAccount(@Body ReportAccountRequest request, @Header("Access") boolean isAuth);
}
