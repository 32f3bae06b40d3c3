/*
 * View model for the last steps of a forgotten-password flow: resetting the password, signing in
 * with the new credentials and saving the returned customer before navigation. The caller must
 * first supply the reset request and the credentials through the setters, since the chain reads
 * both. On success changePassword calls authenticateUser, which stores account data and tokens in
 * the view and then syncs the customer through the payment repository. Navigation happens after
 * that save whether it succeeds or fails. The observable fields and live data hold form state for
 * the bound layout.
 */
package app.forgotpassword;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;

import app.analytics.AnalyticsLabels;

import app.base2.BaseViewModel;

import io.reactivex.observers.DisposableSingleObserver;

import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.users.AuthRequest;
import lanmetec.duapp.datamodels.models.users.AuthResponse;
import lanmetec.duapp.datamodels.models.users.ForgotPassRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordViewModel extends BaseViewModel<CreatePasswordView> {

    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> otpCode = new ObservableField<>();
    public ObservableField<Boolean> buttonEnabled = new ObservableField<>(false);

    /**
     * Unlike the other flags it is created in the constructor, which also gives it false before
     * any use.
     */
    public MutableLiveData<Boolean> passwordFormatValid;

    public MutableLiveData<Boolean> newPasswordValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmPasswordValid = new MutableLiveData<>();
    public ForgotPassRequest forgotPassRequest;
    public String username;
    public String password;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ForgotPasswordViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);

        passwordFormatValid = new MutableLiveData<>();

        // All three validity flags start at false so that updateButtonState can unbox their values
        // without a null.
        newPasswordValid.setValue(false);
        confirmPasswordValid.setValue(false);
        passwordFormatValid.setValue(false);
        loading.setValue(false);
    }


    /**
     * Needs setForgotPassRequest to have been called first, because the OTP id is read from that
     * request.
     */
    public void authenticateUser(String username, String password) {
        AuthRequest authRequest = new AuthRequest();
        authRequest.setUsername(username);
        authRequest.setPassword(password);
        authRequest.setOtpId(forgotPassRequest.getOTPId());
        // Both remote errors and error codes end up as a message shown through
        // showPasswordMessage.
        apiClient.getNotificationRepository().login(authRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(createErrorCallback(new ResponseCallback<AuthResponse>() {
                    @Override
                    public void onRemoteError(String errorCode, String message) {
                        getView2().showPasswordMessage(message);
                    }

                    @Override
                    public void onErrorCode(String errorCode, String message, int actionCode) {
                        getView2().showPasswordMessage(message);
                    }

                    @Override
                    public void onSuccess2(AuthResponse authResponse) {

                        getView2().sendRequest(AnalyticsLabels.resettingPassword, AnalyticsLabels.signInButton, AnalyticsLabels.signIn);

                        // Use the main contract's MSISDN; without contracts fall back to the contact numbers
                        String contactNumber = null;
                        // With several main contracts the last one in the list wins; a null
                        // contract list skips straight to the fallbacks.
                        if (authResponse.getCustomerInfo().getCustomer().getContracts() != null) {
                            for (Contract contract : authResponse.getCustomerInfo().getCustomer().getContracts()) {
                                if (contract.getMainContract()) {
                                    contactNumber = contract.getMSISDN();
                                }
                            }
                        }
                        // Fallback order is contact number, then alternate contact number, so
                        // contactNumber can still be null when both are missing.
                        if (contactNumber == null) {
                            contactNumber = authResponse.getCustomerInfo().getCustomer().getContactNumber();
                            if (contactNumber == null)
                                contactNumber = authResponse.getCustomerInfo().getCustomer().getAltContactNumber();
                        }

                        // Account details are stored before the tokens and before the customer is
                        // saved, so the view holds them even if the later save fails.
                        getView2().storeAccountInfo(authResponse.getCustomerInfo().getCustomer().getDocumentId(),
                                authResponse.getCustomerInfo().getCustomer().getCustomerCode(),
                                authResponse.getCustomerInfo().getCustomer().getCustomerId(),
                                contactNumber);

                        getView2().storeCredentials(authResponse.getAccessToken(), authResponse.getRefreshToken());
                        Customer customer = authResponse.getCustomerInfo().getCustomer();
                        // Hands on to syncCustomerRecord, which ends the flow by navigating.
                        updateCustomer(ForgotPasswordViewModel.this, customer);

                    }

                    @Override
                    public String getRequestName() {
                        return "AUTHENTICATION";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/oauth/authentication";
                    }
                }));
    }

    /**
     * The account type name passed to the reset is derived from the customer code in the stored
     * forgot-password request.
     */
    public void changePassword(String newPassword) {
        apiClient.getNotificationRepository().resetPassword(forgotPassRequest, newPassword, AppUtils2.getAccountTypeName(forgotPassRequest.getCustomerCode()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onRemoteError(String errorCode, String message) {
                        getView2().showPasswordMessage(message);
                    }

                    @Override
                    public void onErrorCode(String errorCode, String message, int actionCode) {
                        getView2().showPasswordMessage(message);
                    }

                    @Override
                    public void onSuccess2(BaseResponse baseResponse) {
                        // Signs in straight after a successful reset, using the username and
                        // password given to setCredentials, so both must be set before this call.
                        authenticateUser(getUsername(ForgotPasswordViewModel.this), getPassword(ForgotPasswordViewModel.this));
                    }

                    @Override
                    public String getRequestName() {
                        return "CHANGEPASSWORD";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/users/forgot-password";
                    }
                }));
    }


    /**
     * Static accessors used by the callbacks so they reach the stored credentials through the view
     * model instance.
     */
    public static String getPassword(ForgotPasswordViewModel vm) {
        return vm.password;
    }

    public static String getUsername(ForgotPasswordViewModel vm) {
        return vm.username;
    }

    /**
     * Delegates to syncCustomerRecord on the given view model.
     */
    public static void updateCustomer(ForgotPasswordViewModel vm, Customer customer) {
        vm.syncCustomerRecord(customer);
    }

    /**
     * Reached from both outcomes of the customer save, so the flow always moves on to
     * showCompletion.
     */
    public static void onCustomerSynced(ForgotPasswordViewModel vm, Customer customer) {
        vm.showCompletion(customer);
    }


    /**
     * The customer argument is not read here, and the view navigates no matter which customer it
     * receives.
     */
    public final void showCompletion(Customer customer) {
        getView2().navigateAfterReset();
    }

    public final void syncCustomerRecord(Customer customer) {
        // Runs on a new thread and delivers on the main thread, where the view is updated.
        apiClient.getPaymentRepository().saveCustomer(customer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Customer>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the customer from the login response is passed on unchanged,
                        // so a failed save does not stop navigation.
                        onCustomerSynced(ForgotPasswordViewModel.this, customer);
                    }

                    @Override
                    public void onSuccess(Customer data) {
                        // On success the customer returned by the repository replaces the one from
                        // the login response.
                        onCustomerSynced(ForgotPasswordViewModel.this, data);
                    }
                });
    }


    public void setForgotPassRequest(ForgotPassRequest forgotPassRequest){
        this.forgotPassRequest = forgotPassRequest;
    }


    public void setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * The button is enabled only when otpCode holds null and all three validity flags are true.
     */
    public void updateButtonState() {
        buttonEnabled.set(otpCode.get() == null &&
                newPasswordValid.getValue() &&
                passwordFormatValid.getValue() &&
                confirmPasswordValid.getValue());

        // notifyChange makes bound views refresh even when set stored a value equal to the
        // previous one.
        buttonEnabled.notifyChange();
    }
}
