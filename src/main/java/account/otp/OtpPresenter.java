/*
 * Drives a one-time-password screen: it asks the server to send a code to a phone number, runs a
 * resend countdown, and submits the entered code to one of several server checks, reporting each
 * outcome to the attached OtpView. A successful send stores the returned OTP id both in otpId and
 * in a fresh VerifyOTPRequest, and the confirm, verify, submit, renewal-access and linking steps
 * all read that shared state, so they depend on an earlier successful requestOtp. Network calls
 * run on the computation scheduler and deliver results on the main thread, where the LiveData and
 * bindable fields are updated. Operation type, msisdn, contract and customer account are set by
 * the caller beforehand and select request names, analytics labels and request contents.
 */
package account.otp;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest.CustomerCodesToLink;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.users.SendOTPRequest;
import lanmetec.duapp.datamodels.models.users.SendOTPResponse;
import lanmetec.duapp.datamodels.models.users.VerifyOTPRequest;
import lanmetec.duapp.datamodels.models.users.VerifyOTPResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import app.analytics.AnalyticsLabels;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class OtpPresenter extends BaseViewModel<OtpView> {
    private CustomerAccount customerAccount;
    private String operationType, msisdn;
    public Contract contract;
    private SendOTPRequest sendOtpRequest;
    private VerifyOTPRequest verifyOtpRequest;
    private ManualAccountLinkingRequest linkingRequest;
    /**
     * Countdown label shown beside the resend control, formatted as "(Ns)", e.g. "(29s)" after the
     * first tick.
     */
    public MutableLiveData<String> timerText = new MutableLiveData();
    /**
     * True when the user may ask for another code; it gates the timer's skipWhile and is cleared
     * on each send and resend.
     */
    public MutableLiveData<Boolean> resendAvailable = new MutableLiveData();
    /**
     * Code typed by the user; copied into the verify request at submission time and also sent as
     * it is in the renewal-access map.
     */
    public ObservableField<String> otpCode = new ObservableField("");
    /**
     * Seconds left before resend unlocks; reset to 30 on reaching zero so the next countdown
     * restarts from the full value.
     */
    private long countdownSeconds = 30;
    private boolean countdownActive = true;
    public MutableLiveData<String> displayNumber = new MutableLiveData();
    /**
     * Numeric OTP id from the most recent successful send; linkAccount passes it into the linking
     * request, and it stays 0 if no send has succeeded.
     */
    public int otpId;

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public OtpPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Stores the request and sends it as a first send (isFill true), which picks the first-send
     * analytics labels and does not re-enable resend if the send fails.
     */
    public void requestOtp(SendOTPRequest sendOTPRequest) {
        this.sendOtpRequest = sendOTPRequest;
        sendOtp(true);
    }

    public void setVerifyOtpRequest(VerifyOTPRequest verifyOtpRequest) {
        this.verifyOtpRequest = verifyOtpRequest;
    }

    public VerifyOTPRequest getVerifyOtpRequest() {
        return verifyOtpRequest;
    }

    // Ticks every second; at zero the countdown is reset, resending is enabled and the timer is disposed.
    private void startTimer() {
        // The disposable is local to this call and is disposed only from inside the tick handler
        // at zero, so each call starts its own interval.
        CompositeDisposable disposable = new CompositeDisposable();
        // timeInterval wraps each tick with the milliseconds since the previous one; skipWhile
        // drops ticks while resendAvailable is true and stops checking once one gets through, and
        // sendOtp sets it to false just before starting so ticks pass from the first.
        disposable.add(Observable.interval(1L, TimeUnit.SECONDS)
                .timeInterval()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .skipWhile(tick -> resendAvailable.getValue())
                .subscribe(tick -> {
                    // Elapsed milliseconds are truncated to whole seconds, e.g. a gap of 1003 ms
                    // subtracts 1, so from 30 the label reads (29s), (28s) and so on down to zero.
                    countdownSeconds -= TimeUnit.MILLISECONDS.toSeconds(tick.time());
                    timerText.postValue("(" + countdownSeconds + "s)");
                    // At zero the label is restored to (30s) and resend unlocks; disposing here
                    // ends the interval, which would otherwise keep ticking.
                    if (countdownSeconds <= 0) {
                        countdownSeconds = 30;
                        timerText.postValue("(" + countdownSeconds + "s)");
                        resendAvailable.postValue(Boolean.TRUE);
                        disposable.dispose();
                    }
                })
        );
    }

    /**
     * isFill is true for the first send and false for a resend; it picks the analytics labels and
     * decides whether a failure re-enables resending.
     */
    private void sendOtp(final boolean isFill) {
        displayNumber.postValue(msisdn);
        // The trailing argument to createRetryCallback differs per call: 1 here, 2 for the
        // verification and renewal calls, and 3 for linking.
        apiClient.getNotificationRepository().sendOtp(sendOtpRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<SendOTPResponse>() {
                    @Override
                    public void onSuccess2(SendOTPResponse sendOTPResponse) {
                        // The id is kept as an int for linking and as a string in a new verify
                        // request whose OTP stays empty until the user submits a code; the
                        // operation name is carried over from the send request.
                        otpId = sendOTPResponse.getOTPId();
                        setVerifyOtpRequest(new VerifyOTPRequest("" + sendOTPResponse.getOTPId(), getSendOtpRequest().getOperationName(), ""));

                        getView2().onOtpSent();
                        // Resend is locked before the timer starts, which the timer's skipWhile
                        // needs in order to let ticks through.
                        resendAvailable.setValue(Boolean.FALSE);
                        startTimer();

                        getView2().sendRequest(AnalyticsLabels.getOtpScreenLabel(getOperationType()),
                                AnalyticsLabels.getSendCodeButtonLabel(isFill),
                                AnalyticsLabels.getSendCodeLabel(isFill));
                    }

                    @Override
                    public void onErrorCode(String code, String error, int requestType) {
                        // Only a failed resend unlocks the resend control again; a failed first
                        // send leaves it as it was.
                        if (!isFill) {
                            resendAvailable.setValue(Boolean.TRUE);
                        }
                        getView2().showError(code, error, requestType, getEndpointName());
                        getView2().sendRequest(AnalyticsLabels.getOtpScreenLabel(getOperationType()),
                                AnalyticsLabels.getVerifyOtpErrorLabel(isFill, requestType),
                                code);

                        // getOperationType must be non-null here, since equalsIgnoreCase is called
                        // on it directly; only the eSIM user/password OTP operation sends this
                        // extra event.
                        if (getOperationType().equalsIgnoreCase(VerificationFragment.OP_ESIM_VERIFY_USER_PASS_AUTH_OTP)){
                            getView2().sendRequest("manage_sim_"+(getUserAccountType().toLowerCase(Locale.ENGLISH)),"" + "login_otp_code",""+"Error:"+error);
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "SENDOTP";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/users/otpsend";
                    }
                }, 1));
    }

    public SendOTPRequest getSendOtpRequest() {
        return sendOtpRequest;
    }

    /**
     * Starts a resend, then locks resend at once without waiting for the response; a failed resend
     * unlocks it again in onErrorCode.
     */
    public void resendOtp() {
        sendOtp(false);
        resendAvailable.setValue(Boolean.FALSE);
    }

    public String getOperationType() {
        return operationType;
    }

    /**
     * Sends the entered code to the confirm endpoint; with no prior successful send
     * verifyOtpRequest is null and nothing happens.
     */
    public void confirmOtp() {
        if (verifyOtpRequest != null) {
            verifyOtpRequest.setOTP(otpCode.get());
            apiClient.getNotificationRepository().confirmOtp(verifyOtpRequest)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createRetryCallback(new ResponseCallback<EmptyResponse>() {
                        @Override
                        public void onSuccess2(EmptyResponse verifyOtpResponse) {
                            // Success carries no response body, so the view gets only the OTP id
                            // and null.
                            getView2().onVerifyCompleted(getVerifyOtpRequest().getOTPId(), null);
                        }

                        @Override
                        public void onErrorCode(String errorCode, String error, int requestType) {
                            getView2().showError(errorCode, error, requestType, "v2/users/otpverify");

                            if (getOperationType()!=null)
                            {
                                if (getOperationType().equalsIgnoreCase(VerificationFragment.OP_REGISTER_SUBSCRIBER))
                                {

                                }

                            }
                            // This analytics event is sent on every verification error, whatever
                            // the operation type.
                            getView2().sendRequest("OTP for registration","" + "Error in Verify OTP",  ""+errorCode);

                            if (getOperationType().equalsIgnoreCase(VerificationFragment.OP_ESIM_VERIFY_USER_PASS_AUTH_OTP)){
                                getView2().sendRequest("manage_sim_"+(getUserAccountType().toLowerCase(Locale.ENGLISH)),"" + "login_otp_code",""+"Error:"+error);
                            }
                        }

                        @Override
                        public String getRequestName() {
                            // Request name by operation: OP_ID_MNMI gives AUTHENTICATEOTP,
                            // OP_VERIFY_MASK_LINKED_ACCOUNT gives VERIFYOTP, anything else
                            // VERIFYLINKEDACCOUNT.
                            return (getOperationType().equalsIgnoreCase(VerificationFragment.OP_ID_MNMI)) ? "AUTHENTICATEOTP" :
                                    getOperationType().equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT) ? "VERIFYOTP" : "VERIFYLINKEDACCOUNT";
                        }

                        @Override
                        public String getEndpointName() {
                            return "v2/users/otpverify";
                        }
                    }, 2));
        }
    }

    /**
     * Unlike the other calls, this one takes the raw HTTP response and parses it itself, so server
     * errors carried inside a successful body are handled here rather than by the retry callback.
     */
    public void verifyOtp() {
        Gson gson = new Gson();
        if (verifyOtpRequest != null) {
            verifyOtpRequest.setOTP(otpCode.get());
            apiClient.getNotificationRepository().verifyOtp(verifyOtpRequest)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                            VerifyOTPResponse verifyOTPResponse = null;
                            try {
                                // Retrofit gives a null body for non-2xx responses, so those reach
                                // the catch below as an exception instead of being parsed.
                                verifyOTPResponse = gson.fromJson(responseBodyResponse.body().string(), VerifyOTPResponse.class);
                            }catch (Exception e) {
                                // A body that is missing or cannot be read or parsed is reported
                                // as an error.
                                getView2().showError("0", e.getMessage(), 2, "v2/users/otpverify");
                                return;
                            }

                            // Gson returns null for an empty body; substituting an empty response
                            // lets the error check below run instead of dereferencing null.
                            if (verifyOTPResponse == null){
                                verifyOTPResponse = new VerifyOTPResponse();
                            }

                            if (verifyOTPResponse.getError() != null) {
                                // Body-level errors go through requestWithErrorHandler with
                                // request name VERIFYOTP and type 2; the fallback handler shows
                                // the error with type 2 whatever requestType it receives.
                                requestWithErrorHandler(verifyOTPResponse.getError().getCode(), verifyOTPResponse.getError().getMessage(), "VERIFYOTP", 2, "v2/users/otpverify", new ErrorHandler() {
                                    @Override
                                    public void onFailure(String errorCode, String message, int requestType, String endPoint) {
                                        getView2().showError(errorCode, message, 2, endPoint);
                                    }
                                });
                            } else {
                                // No body error means the code was accepted, and the parsed
                                // response goes to the view along with the OTP id.
                                getView2().onRegistrationVerified(getVerifyOtpRequest().getOTPId(), verifyOTPResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport failures are shown with code "0" and the exception
                            // message.
                            getView2().showError("0", e.getMessage(), 2, "v2/users/otpverify");
                        }
                    });
        }
    }

    /**
     * Builds the form fields for the renewal-access request; customerAccount, contract and
     * verifyOtpRequest must all be set first, since each is dereferenced without a null check.
     */
    private Map<String, String> getOnewayMap() {

        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns the customer values into strings, so a null field is sent as
        // the text "null" and numbers in decimal form; the contract values below are put as they
        // are.
        map.put("mainCustomerCode", customerAccount.getCustomerCode() + "");
        map.put("customerId", customerAccount.getCustomerId() + "");
        map.put("mainCustEmail", customerAccount.getEmail() + "");
        map.put("documentNumber", customerAccount.getDocumentId() + "");
        map.put("documentType", customerAccount.getDocumentType() + "");
        map.put("msisdn", contract.getMSISDN());
        map.put("contractId", contract.getContractId());
        map.put("contractCode", contract.getContractCode());
        map.put("contractType", contract.getContractType());
        map.put("otpId", verifyOtpRequest.getOTPId());
        map.put("otp", otpCode.get());
        // The operation name is always OP_ID_REGISTRATION, regardless of operationType.
        map.put("operationName", VerificationFragment.OP_ID_REGISTRATION);
        return map;
    }

    /**
     * Sends the current code together with customer and contract details in a map rather than
     * through verifyOtpRequest.
     */
    public void validateRenewalAccess() {
        apiClient.getNotificationRepository().requestOtp(getOnewayMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<OtpResponse>() {
                    @Override
                    public void onSuccess2(OtpResponse otpResponse) {
                        // Stamps the OTP id onto the returned user number list so the view
                        // receives it together with the response.
                        otpResponse.getUserNumberList().setOtpID(getVerifyOtpRequest().getOTPId());
                        getView2().onRenewalAccessValidated(otpResponse);
                    }

                    @Override
                    public void onErrorCode(String errorCode, String error, int requestType) {
                        getView2().showError(errorCode, error, requestType, "v2/customers/validateMNMIRenewalAccess2");
                    }

                    @Override
                    public String getRequestName() {
                        return "VALIDATEMNMIRENEWALACCESS2";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/customers/validateMNMIRenewalAccess2";
                    }

                }, 2));
    }

    /**
     * Links exactly one customer, taken from profile's code and id, using otpId from the last
     * successful send plus the given identity and language; success reuses onRegistrationVerified
     * with no response.
     */
    public void linkAccount(String id, CustomerMasked profile, String identityType, String identityId, String locale) {
        List<CustomerCodesToLink> list = new ArrayList<CustomerCodesToLink>();
        list.add(new CustomerCodesToLink(profile.getCustomerCode(), profile.getCustomerId()));

        linkingRequest = new ManualAccountLinkingRequest(id, false, list, identityType, otpId, identityId);
        linkingRequest.setCustomerLanguage(locale);
        apiClient.getRechargeRepository().linkAccountManually(linkingRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onErrorCode(String code, String error, int requestType) {
                        getView2().showError(code, error, requestType, "/v2/accounts/link");
                    }

                    @Override
                    public void onSuccess2(EmptyResponse emptyResponse) {
                        // Reads verifyOtpRequest, so linking relies on an earlier successful send
                        // even though the request itself uses otpId.
                        getView2().onRegistrationVerified(getVerifyOtpRequest().getOTPId(), null);
                    }

                    @Override
                    public String getRequestName() {
                        return "LINKACCOUNT";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/accounts/link";
                    }

                }, 3));
    }

    /**
     * Detailed verification that hands the parsed response to the view; unlike confirmOtp and
     * verifyOtp it also refreshes the displayed number when msisdn is known.
     */
    public void submitOtp() {
        if (msisdn != null)
            displayNumber.postValue(msisdn);

        if (verifyOtpRequest != null) {
            verifyOtpRequest.setOTP(otpCode.get());
            apiClient.getNotificationRepository().verifyOtpDetailed(verifyOtpRequest)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createRetryCallback(new ResponseCallback<VerifyOTPResponse>() {
                        @Override
                        public void onSuccess2(VerifyOTPResponse verifyOtpResponse) {
                            // An exact, case-sensitive match on OP_REGISTER_SUBSCRIBER routes to
                            // onRegistrationVerified and any other operation type to
                            // onVerifyCompleted; operationType must be set or equals is called on
                            // null.
                            if (getOperationType().equals(VerificationFragment.OP_REGISTER_SUBSCRIBER))
                                getView2().onRegistrationVerified(getVerifyOtpRequest().getOTPId(), verifyOtpResponse);
                            else
                                getView2().onVerifyCompleted(getVerifyOtpRequest().getOTPId(), verifyOtpResponse);
                        }

                        @Override
                        public void onErrorCode(String code, String error, int requestType) {
                            getView2().showError(code, error, requestType, "v2/users/otpverify");
                            if (getOperationType()!=null)
                            {
                                if (getOperationType().equalsIgnoreCase(VerificationFragment.OP_REGISTER_SUBSCRIBER))
                                {

                                }
                            }
                            // Sent on every verification error here too, with the server error
                            // code as its value.
                            getView2().sendRequest("OTP for registration","" + "Error in Verify OTP",  ""+code);

                            if (getOperationType().equalsIgnoreCase(VerificationFragment.OP_ESIM_VERIFY_USER_PASS_AUTH_OTP)){
                                getView2().sendRequest("manage_sim_"+(getUserAccountType().toLowerCase(Locale.ENGLISH)),"" + "login_otp_code",""+"Error:"+error);
                            }
                        }

                        @Override
                        public String getRequestName() {
                            // Same naming rule as in confirmOtp, so both verification paths report
                            // under identical request names.
                            return (getOperationType().equalsIgnoreCase(VerificationFragment.OP_ID_MNMI)) ? "AUTHENTICATEOTP" :
                                    getOperationType().equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT) ? "VERIFYOTP" : "VERIFYLINKEDACCOUNT";
                        }

                        @Override
                        public String getEndpointName() {
                            return "v2/users/otpverify";
                        }
                    }, 2));
        }
    }

}
