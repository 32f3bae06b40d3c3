/*
 * Keeps the OTP screen's state and runs its requests. sendOtpWithRequest stores the send request
 * and calls sendOtp, whose success records the OTP id, builds a verify request and shows the code
 * input; linkAccount later sends that id with the typed code and document ID. The first successful
 * send only marks the code as requested, while each later one starts a 30-second countdown;
 * resendOtp disables resend, the countdown ticks while it stays disabled and turns it back on at
 * zero. Network calls run on the io scheduler and report to the view on the main thread.
 */
package app.verifyotp;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.users.SendOTPRequest;
import lanmetec.duapp.datamodels.models.users.SendOTPResponse;
import lanmetec.duapp.datamodels.models.users.VerifyOTPRequest;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import io.reactivex.Observable;
import app.base2.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.Timed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View model for VerifyOtpFragment: sends the OTP, links the account and runs the resend
 * countdown.
 */
public class VerifyOtpViewModel extends BaseViewModel<VerifyOtpView> {

    /**
     * Kept so resendOtp can send the same request again; its operation name is also read when a
     * send succeeds.
     */
    public SendOTPRequest sendOtpRequest;
    public VerifyOTPRequest verifyOtpRequest;
    public String contactValue;
    /**
     * OTP id from the latest successful send, 0 before any; linkAccount sends this value.
     */
    public int otpId;
    public final MutableLiveData<Boolean> verifyEnabled = new MutableLiveData<>(false);
    public ManualAccountLinkingRequest manualAccountLinkingRequest;
    public MutableLiveData<String> countdownTimerLiveData = new MutableLiveData<>();
    /**
     * Starts without a value; resendOtp sets it false before the send's response arrives, and the
     * countdown sets it true at zero.
     */
    public MutableLiveData<Boolean> resendLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> otpLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> ideLiveData = new MutableLiveData<>(false);
    public MutableLiveData<String> contactLiveData = new MutableLiveData<>();
    public ObservableField<String> otpText = new ObservableField<>("");

    /**
     * Seconds left before resend is offered; it counts down from 30 and is set back to 30 when it
     * reaches zero.
     */
    public long countdownTimer = 30;
    /**
     * False until the first successful send, which is what keeps that first send from starting the
     * countdown.
     */
    public boolean isOTPRequested = false;

    public VerifyOtpViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void linkAccount(
            String sessionId,
            CustomerMasked customerMasked,
            String operationName,
            String otp,
            String documentID,
            String language) {

        List<ManualAccountLinkingRequest.CustomerCodesToLink> customerCodesToLinks = new ArrayList<>();
        // A single entry pairs the customer's code and ID with the full document ID typed on the
        // screen.
        customerCodesToLinks.add(new ManualAccountLinkingRequest.CustomerCodesToLink(customerMasked.getCustomerCode(), customerMasked.getCustomerId(), documentID));

        // Carries the session ID, a false flag, the entry list, the operation name, the id of the
        // latest sent code and the typed code.
        manualAccountLinkingRequest = new ManualAccountLinkingRequest(
                sessionId,
                false,
                customerCodesToLinks,
                operationName, otpId, otp);
        manualAccountLinkingRequest.setCustomerLanguage(language);
        apiClient
                .getRechargeRepository()
                .linkAccountManually(manualAccountLinkingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        createRetryCallback(
                                new ResponseCallback<EmptyResponse>() {

                                    @Override
                                    public void onErrorCode(
                                            String code, String errMsg, int retryCount) {
                                        getView2()
                                                .onVerificationError(
                                                        code, errMsg, retryCount);
                                    }

                                    @Override
                                    public void onSuccess2(EmptyResponse body) {
                                        // Reports the OTP id held by the verify request built on
                                        // the last successful send as the account code, with no
                                        // response body.
                                        getView2()
                                                .onOtpVerified(getVerifyOtpRequest().getOTPId(), null);
                                    }

                                    @Override
                                    public String getRequestName() {
                                        return "LINKACCOUNT";
                                    }

                                    @Override
                                    public String getEndpointName() {
                                        return "/v2/accounts/link";
                                    }
                                },
                                2));
    }

    public void resendOtp() {
        // resendLiveData is set false synchronously while the send completes later on the main
        // thread, so the countdown started by its success finds resend disabled and ticks.
        getView2().hideLoading();
        sendOtp();
        resendLiveData.setValue(false);
    }

    public final void sendOtp() {
        // Posting the contact updates the fragment's sent-to title before the request is made.
        contactLiveData.postValue(contactValue);
        apiClient
                .getNotificationRepository()
                .sendOtp(sendOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        createRetryCallback(
                                new ResponseCallback<SendOTPResponse>() {

                                    @Override
                                    public void onErrorCode(
                                            String code, String errMsg, int retryCount) {
                                        getView2()
                                                .onVerificationError(
                                                        code, errMsg, retryCount);
                                    }

                                    @Override
                                    public void onSuccess2(SendOTPResponse body) {
                                        // The verify request holds the id as a string, the
                                        // operation name of the stored send request and an empty
                                        // third field.
                                        otpId = body.getOTPId();
                                        setVerifyOtpRequest(
                                                new VerifyOTPRequest(
                                                        "" + body.getOTPId(),
                                                        getSendOtpRequest().getOperationName(),
                                                        ""));
                                        getView2().showOtpInput();
                                        // Example: the initial send sets the flag and shows no
                                        // countdown; the first resend finds it true and starts the
                                        // 30-second countdown.
                                        if (isOTPRequested()) {
                                            startCountdownTimer();
                                        } else {
                                            setOTPRequested(true);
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
                                },
                                1));
    }

    private VerifyOTPRequest getVerifyOtpRequest() {
        return verifyOtpRequest;
    }

    private SendOTPRequest getSendOtpRequest() {
        return sendOtpRequest;
    }

    private void setVerifyOtpRequest(VerifyOTPRequest verifyOtpRequest) {
        this.verifyOtpRequest = verifyOtpRequest;
    }

    private boolean isOTPRequested() {
        return isOTPRequested;
    }

    private void setOTPRequested(boolean OTPRequested) {
        isOTPRequested = OTPRequested;
    }

    public void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }

    public void sendOtpWithRequest(SendOTPRequest sendOTPRequest) {
        this.sendOtpRequest = sendOTPRequest;
        sendOtp();
    }

    private void setCountdownTimer(long mCountdownTimer) {
        this.countdownTimer = mCountdownTimer;
    }

    public final void startCountdownTimer() {
        // The container is local to this call and disposed from inside the consumer at zero, so
        // each countdown stops itself after enabling resend.
        CompositeDisposable countdownDisposables = new CompositeDisposable();
        // interval emits every second and timeInterval attaches the milliseconds elapsed since the
        // previous tick, which the consumer subtracts.
        countdownDisposables.add(
                Observable.interval(1, TimeUnit.SECONDS)
                        .timeInterval()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(
                                new Predicate<Timed<Long>>() {
                                    // resendLiveData must hold a value here, since the negation
                                    // unboxes it; resendOtp sets it false before the countdown can
                                    // start.
                                    @Override
                                    public boolean test(Timed<Long> timedLong) {
                                        // tick only while the resend option is still disabled
                                        return !resendLiveData.getValue();
                                    }
                                })
                        .subscribe(
                                new Consumer<Timed<Long>>() {
                                    @Override
                                    public void accept(Timed<Long> longTimed) {
                                        // Elapsed milliseconds are truncated to whole seconds: a
                                        // 1000 ms tick takes 30 to 29, a 999 ms tick subtracts
                                        // nothing, and Math.max keeps the value from going below
                                        // 0.
                                        setCountdownTimer(
                                                Math.max(0L, countdownTimer
                                                        - TimeUnit.MILLISECONDS.toSeconds(
                                                        longTimed.time())));
                                        countdownTimerLiveData.postValue(
                                                "(" + countdownTimer + "s)");
                                        // At zero the value is reset to 30 for the next countdown;
                                        // both posts are made in this one main-thread call, so
                                        // postValue merges them and the observer sees only (30s),
                                        // while the timer text is hidden once resend is enabled.
                                        if (countdownTimer == 0L) {
                                            setCountdownTimer(30);
                                            countdownTimerLiveData.postValue(
                                                    "(" + countdownTimer + "s)");
                                            resendLiveData.postValue(true);
                                            countdownDisposables.dispose();
                                        }
                                    }
                                }));
    }
}
