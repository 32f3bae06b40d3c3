package account;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.Error;
import lanmetec.duapp.datamodels.models.config.SuccessResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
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

import java.util.HashMap;
import java.util.Map;

import app.account.BaseCustomerAction;

import app.util2.AppConstants2;
import app.util2.AppUtils2;

import okhttp3.ResponseBody;

import app.datasource.DataSourceHolder;

import retrofit2.Response;

import api2.UserAuthApi;

/**
 * Wraps UserAuthApi calls; login, UAE Pass login and logout also update stored session state from
 * the response.
 */
public class AccountRepository extends BaseCustomerAction {

    public AccountRepository(DataSourceHolder holder) {
        super(holder);
    }

    /**
     * Tokens are stored under customerCode only when there is no error, and the result flag
     * mirrors that. Mutates and returns the passed-in response.
     */
    private SuccessResponse saveLinkedTokens(String customerCode, SuccessResponse successResponse, GenerateLinkedTokenResponse generateLinkedTokenResponse) throws Exception {
        if (generateLinkedTokenResponse.getError() == null) {
            client.getSettings().setAccessTokenForUser(customerCode, generateLinkedTokenResponse.getAccessToken());
            client.getSettings().setRefreshAccessTokenFor(customerCode, generateLinkedTokenResponse.getRefreshToken());
            successResponse.setResult(true);
        } else {
            successResponse.setResult(false);
        }
        return successResponse;
    }


    /**
     * The result is set before emitting, so the subscriber receives it already true.
     */
    public static void emitSuccess(SuccessResponse successResponse, SingleEmitter singleEmitter) throws Exception {
        successResponse.setResult(true);
        singleEmitter.onSuccess(successResponse);
    }

    /**
     * Acts only on an error-free response. An unsupported account gets an Error with code and
     * message "invalid" and nothing is saved; otherwise notifications and data are enabled before
     * the customer and tokens are stored. The same response object is returned either way.
     */
    private BelmeTraCustomerInfoResponse handleBelmeTraInfo(BelmeTraCustomerInfoResponse response) throws Exception {
        if (response.getError() == null) {
            // An error-free response must carry a customer and a token response; either missing
            // throws.
            Customer customerInfo = response.getCustomer();
            if (AppUtils2.isUnsupportedAccount(customerInfo.getCustomerCode())) {
                Error error = new Error();
                error.setCode("invalid");
                error.setMessage("invalid");
                response.setError(error);
            } else {
                setNotificationsEnabled(true);
                setDataEnabled(true);
                // persisting the customer data
                saveCustomerInfo(customerInfo,
                        response.getTokenResponse().getAccessToken(),
                        response.getTokenResponse().getRefreshToken());
            }
        }
        return response;
    }

    /**
     * The session is reset only on a successful logout; a failed one leaves it in place.
     */
    private EmptyResponse handleLogoutResponse(EmptyResponse response) throws Exception {
        if (response.getError() == null) {
            resetSession();
        }

        return response;
    }

    /**
     * verifyOtp, verifyOtpDetailed and confirmOtp take the same request and return the result in
     * different forms: raw body, parsed VerifyOTPResponse, or EmptyResponse.
     */
    public Single<Response<ResponseBody>> verifyOtp(VerifyOTPRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .verifyOtpRaw(req, false);
    }

    public Single<SendOTPResponse> sendOtp(SendOTPRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .sendOtp(req, false);
    }

    public Single<BelmeTraRenewalResultResponse> submitBelmeTraRenewalResult(BelmeTraRenewalResultRequest request) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .pollBelmeTraRenewalResult(request, true);
    }

    public Single<VerifyOTPResponse> verifyOtpDetailed(VerifyOTPRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .verifyOtp(req, false);
    }

    public Single<EmptyResponse> confirmOtp(VerifyOTPRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .verifyOtpEmpty(req, false);
    }

    public Single<OtpResponse> requestOtp(Map<String, String> map) {
        return client.getActiveRepo().create(UserAuthApi.class)
                .validateMnmiRenewalAccess(map, true);
    }




    /**
     * A wrapper response is passed through as is; any other response type becomes a new wrapper
     * carrying an Error, so callers can rely on getError.
     */
    public static AccountDeleteWrapperRes toAccountDeleteResponse(BaseResponse rs) throws Exception {

        AccountDeleteWrapperRes wrapperRes = new AccountDeleteWrapperRes();
        if (rs instanceof AccountDeleteWrapperRes) {
            wrapperRes = (AccountDeleteWrapperRes) rs;

            if(wrapperRes.getAccountDeleteRes()!=null) {
                Error error = new Error();
                error.setCode(wrapperRes.getAccountDeleteRes().getCode());
                error.setMessage(wrapperRes.getAccountDeleteRes().getStatusCode());
            }

        }else{

            Error error = new Error();
            error.setCode("");
            wrapperRes.setError(error);
        }
        return wrapperRes;
    }

    public Single<AccountDeleteWrapperRes> deleteAccount(AccountDeletionReq req) {
        // Both headers come from the main customer code, not the current one that linkCustomer
        // sets.
        String authHeader = client.getSettings().getAccessToken(client.getSettings().getMainCustomerCode());

        String userAuthHeader = client.getSettings().getRefreshAccessToken(client.getSettings().getMainCustomerCode());

        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .deleteUserAccount(req,authHeader,userAuthHeader,true)
                .map(AccountRepository::toAccountDeleteResponse);



    }

    /**
     * A successful login may persist customer data through handleAuthResponse before subscribers
     * see the response.
     */
    public Single<AuthResponse> login(AuthRequest request) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .authenticate(request, false)
                .map(this::handleAuthResponse);
    }

    public Single<EmiratesIdSubmitResponse> submitEmiratesId(BelmeTraAuthforMNMIRequest request) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .authenticateBelmeTraMnmi(request,true);
    }

    public Single<EmptyResponse> changePassword(ChangePasswordRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .changePassword(req, true, true);
    }

    public Single<EmptyResponse> changeUsername(ChangeUsernameRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .changeUsername(req, true, true);
    }

    /**
     * Client credentials are passed in per call rather than read from settings.
     */
    public Single<EmptyResponse> resetPassword(ForgotPassRequest req, String clientId, String clientSecret) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .forgotPassword(req, false, true,clientId, clientSecret);
    }

    /**
     * Unsupported or business-plan accounts get notifications off and nothing saved, yet the
     * response goes back without an error, unlike the UAE Pass path, which adds one.
     */
    private AuthResponse handleAuthResponse(AuthResponse response) throws Exception {
        if (response.getError() == null) {
            Customer customerInfo = response.getCustomerInfo().getCustomer();
            if (AppUtils2.isUnsupportedAccount(customerInfo.getCustomerCode())
                    || AppUtils2.hasBusinessPlan(customerInfo)) {
                setNotificationsEnabled(false);
            } else {
                setNotificationsEnabled(true);
                // persisting the customer data
                saveCustomerInfo(
                        customerInfo,
                        response.getAccessToken(),
                        response.getRefreshToken());
                // The session of the signed-in customer, as the forgotten-password login keeps it:
                // the main and current customer codes, then both tokens.
                client.getSettings().setCustomerCode(customerInfo.getCustomerCode());
                client.getSettings().setCurrentUserCode(customerInfo.getCustomerCode());
                client.getSettings().setAccessTokenForUser(customerInfo.getCustomerCode(), response.getAccessToken());
                client.getSettings().setRefreshAccessTokenFor(customerInfo.getCustomerCode(), response.getRefreshToken());
            }
        }
        return response;
    }

    public Single<SuccessResponse> linkCustomer(String customerCode) {
        // Set before any request, and stays set even when token generation fails.
        client.getSettings().setCurrentUserCode(customerCode);
        String authType = client.getSettings().getAuthType();
        // One SuccessResponse per call, filled in only when the stream produces its result.
        SuccessResponse successResponse = new SuccessResponse();
        // Only basic auth fetches linked tokens; getAuthType must not return null.
        if (authType.equalsIgnoreCase(AppConstants2.basicAuthKey)) {
            GenerateLinkedTokenRequest generateLinkedTokenRequest = new GenerateLinkedTokenRequest();
            generateLinkedTokenRequest.setLinkedCustomerCode(customerCode);
            generateLinkedTokenRequest.setMainCustomerCode(client.getSettings().getMainCustomerCode());
            return client.getActiveRepo().create(UserAuthApi.class).generateLinkedToken(generateLinkedTokenRequest, true, true)
                    .map(response -> saveLinkedTokens(customerCode, successResponse, response));
        }
        // Other auth types succeed at once, without a network call.
        return Single.create(singleEmitter -> emitSuccess(successResponse, singleEmitter));
    }

    public Single<GetBELMETRAPendingResponse> getBelmeTraPendingRequest(GetBELMETRAPendingRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .getBelmeTraPendingRequest(req, true);
    }

    public Single<BelmeTraRejectionResponse> rejectBelmeTraRenewal(BelmeTraRejectionRequest req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .getBelmeTraRejectionReason(req, true);
    }

    /**
     * Retrieves the customer contract details for a BelmeTra access code
     *
     */
    public Single<BelmeTraCustomerContractDetailsResponse> getBelmeTraContractDetails(String accessCode) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("accesscode", accessCode);
        requestParams.put("redirect_uri", AppConstants2.belmeTraRedirectUrl);

        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .getBelmeTraContractDetails(
                        requestParams,
                        AppConstants2.belmeTraXapiKey, false);
    }

    /**
     * Same for UAE Pass login, through handleBelmeTraInfo.
     */
    public Single<BelmeTraCustomerInfoResponse> loginWithBelmeTra(BelmeTraUserRequestBody req) {
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .getBelmeTraCustomerInfo(
                        req,
                        AppConstants2.belmeTraXapiKey, false)
                .map(this::handleBelmeTraInfo);
    }

    public Single<BelmeTraNotificationResponse> sendBelmeTraNotification(
            BelmeTraNotificationRequest request) {

        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .submitBelmeTraNotification(request, true
                );
    }


    public Single<EmptyResponse> logout() {
        // As in deleteAccount, headers use the main customer code.
        String authHeader = client.getSettings().getAccessToken(client.getSettings().getMainCustomerCode());
        String userAuthHeader = client.getSettings().getRefreshAccessToken(client.getSettings().getMainCustomerCode());
        return client.getActiveRepo()
                .create(UserAuthApi.class)
                .invalidateToken(authHeader, userAuthHeader, false)
                .map(this::handleLogoutResponse);
    }
}
