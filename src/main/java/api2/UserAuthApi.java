/*
 * Declares the Retrofit endpoints for sign-in, the BelmeTra and UaePass flows, account changes,
 * token handling and OTP exchange. Every call returns an RxJava 2 Single and sends the Access flag
 * as a header. Some calls add further headers, such as an API key, a Main flag, contract and
 * segment values, or the access and refresh tokens. Each subscription sends a fresh request, so a
 * Single can be resubscribed to retry or poll.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthforMNMIRequest;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraNotificationRequest;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraNotificationResponse;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRejectionRequest;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRejectionResponse;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRenewalResultRequest;
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraRenewalResultResponse;
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.EmiratesIdSubmitResponse;
import lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq.GetBELMETRAPendingRequest;
import lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq.GetBELMETRAPendingResponse;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerInfoResponse;
import lanmetec.duapp.datamodels.models.users.AuthRequest;
import lanmetec.duapp.datamodels.models.users.AuthResponse;
import lanmetec.duapp.datamodels.models.users.ChangePasswordRequest;
import lanmetec.duapp.datamodels.models.users.ChangeUsernameRequest;
import lanmetec.duapp.datamodels.models.users.ForgotPassRequest;
import lanmetec.duapp.datamodels.models.users.GenerateLinkedTokenRequest;
import lanmetec.duapp.datamodels.models.users.GenerateLinkedTokenResponse;
import lanmetec.duapp.datamodels.models.users.SendOTPRequest;
import lanmetec.duapp.datamodels.models.users.SendOTPResponse;
import lanmetec.duapp.datamodels.models.users.BelmeTraUserRequestBody;
import lanmetec.duapp.datamodels.models.users.VerifyOTPRequest;
import lanmetec.duapp.datamodels.models.users.VerifyOTPResponse;
import lanmetec.duapp.datamodels.models.users.management.AccountDeleteWrapperRes;
import lanmetec.duapp.datamodels.models.users.management.AccountDeletionReq;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Paths with a leading slash resolve from the host root, and those without resolve from the base
 * URL's path. The two kinds reach the same place only when the base URL has no path. The BelmeTra
 * calls mix both forms.
 */
public interface UserAuthApi {

    /**
     * A relative v1 path, so it resolves under the base URL's path, as the user calls do.
     */
    @POST("v1/oauth/authentication")
    io.reactivex.Single<AuthResponse> authenticate(@Body AuthRequest request, @Header("Access") boolean access);

    /**
     * The API key travels as a header. A null key is skipped by Retrofit, so the request then goes
     * out without it.
     */
    @GET("/v2/BelmeTra/getcontractdetails_v2")
    io.reactivex.Single<BelmeTraCustomerContractDetailsResponse> getBelmeTraContractDetails(
            @QueryMap Map<String, String> params,
            @Header("x-apikey") String apikey,
            @Header("Access") boolean access);

    /**
     * Takes the same x-apikey header as getBelmeTraContractDetails, but sends its input as a body
     * rather than a query map.
     */
    @POST("/v2/BelmeTra/getcustomerinfo_v2")
    io.reactivex.Single<BelmeTraCustomerInfoResponse> getBelmeTraCustomerInfo(
            @Body BelmeTraUserRequestBody body,
            @Header("x-apikey") String apikey,
            @Header("Access") boolean access);

    /**
     * One request per subscription. To poll repeatedly, the caller resubscribes, for example with
     * repeat or retry operators.
     */
    @POST("/v3/UaePass/polling")
    io.reactivex.Single<BelmeTraRenewalResultResponse> pollBelmeTraRenewalResult(
            @Body BelmeTraRenewalResultRequest body,
            @Header("Access") boolean access);

    /**
     * Relative, while most of the other v3 calls in this group are rooted. The paths match only
     * when the base URL has no path.
     */
    @POST("v3/BelmeTra/belmetra_auth")
    io.reactivex.Single<EmiratesIdSubmitResponse> authenticateBelmeTraMnmi(
            @Body BelmeTraAuthforMNMIRequest body,
            @Header("Access") boolean access);

    @POST("/v3/UaePass/getUaePassRejectionReason")
    io.reactivex.Single<BelmeTraRejectionResponse> getBelmeTraRejectionReason(
            @Body BelmeTraRejectionRequest body,
            @Header("Access") boolean access);

    /**
     * Also relative, unlike the rooted UaePass polling, rejection and notification calls.
     */
    @POST("v3/UaePass/UAEPASSPendingRequest")
    io.reactivex.Single<GetBELMETRAPendingResponse> getBelmeTraPendingRequest(
            @Body GetBELMETRAPendingRequest body,
            @Header("Access") boolean access);

    @POST("/v3/UaePass/notification")
    io.reactivex.Single<BelmeTraNotificationResponse> submitBelmeTraNotification(
            @Body BelmeTraNotificationRequest body,
            @Header("Access") boolean access);

    /**
     * A GET whose map entries become the query string. The result is read as OtpResponse.
     */
    @GET("v2/customers/validateMNMIRenewalAccess2")
    io.reactivex.Single<OtpResponse> validateMnmiRenewalAccess(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean access);

    /**
     * Main is a second boolean header, converted to text the same way as Access. changeUsername
     * and generateLinkedToken take the same pair.
     */
    @POST("v2/users/password")
    io.reactivex.Single<EmptyResponse> changePassword(
            @Body ChangePasswordRequest body,
            @Header("Access") boolean access,
            @Header("Main") boolean includeMain);

    @POST("v2/users/username")
    io.reactivex.Single<EmptyResponse> changeUsername(
            @Body ChangeUsernameRequest body,
            @Header("Access") boolean access,
            @Header("Main") boolean includeMain);

    @POST("v1/oauth/generate-token-linked-account")
    io.reactivex.Single<GenerateLinkedTokenResponse> generateLinkedToken(
            @Body GenerateLinkedTokenRequest body,
            @Header("Access") boolean access,
            @Header("Main") boolean includeMain);

    /**
     * A null contractType or customerSegment is omitted as a header rather than sent empty, so a
     * caller may leave either one out.
     */
    @POST("v2/users/forgot-password")
    io.reactivex.Single<EmptyResponse> forgotPassword(
            @Body ForgotPassRequest body,
            @Header("Access") boolean access,
            @Header("Main") boolean includeMain,
            @Header("contract_type") String contractType,
            @Header("customer_segment") String customerSegment);

    /**
     * Both tokens go in headers next to the deletion body. A null token is skipped, which drops
     * that header from the request.
     */
    @PUT("/v2/users/deleteUserAccount")
    io.reactivex.Single<AccountDeleteWrapperRes> deleteUserAccount(
            @Body AccountDeletionReq body,
            @Header("access_token") String accessToken,
            @Header("refresh_token") String refreshToken,
            @Header("Access") boolean access);

    /**
     * A PUT with no body parameter. Retrofit sends a zero-length body, because PUT requires one.
     */
    @PUT("/v1/oauth/invalidate-token")
    io.reactivex.Single<EmptyResponse> invalidateToken(
            @Header("access_token") String accessToken,
            @Header("refresh_token") String refreshToken,
            @Header("Access") boolean access);

    /**
     * Sends the OTP request. The verify methods below take the same request type for the check.
     */
    @POST("v2/users/otpsend")
    io.reactivex.Single<SendOTPResponse> sendOtp(@Body SendOTPRequest body, @Header("Access") boolean access);

    // The three verify methods share one endpoint and differ only in how the response is read
    @POST("v2/users/otpverify")
    io.reactivex.Single<VerifyOTPResponse> verifyOtp(
            @Body VerifyOTPRequest body,
            @Header("Access") boolean access);

    /**
     * The raw Response carries the status code and the unconverted body. An error status arrives
     * as a value instead of failing the Single, so the caller must check isSuccessful.
     */
    @POST("v2/users/otpverify")
    io.reactivex.Single<retrofit2.Response<ResponseBody>> verifyOtpRaw(
            @Body VerifyOTPRequest body,
            @Header("Access") boolean access);

    /**
     * The same call as verifyOtp, with the reply parsed into EmptyResponse for callers that need
     * only success or failure.
     */
    @POST("v2/users/otpverify")
    io.reactivex.Single<EmptyResponse> verifyOtpEmpty(
            @Body VerifyOTPRequest body,
            @Header("Access") boolean access);
}
