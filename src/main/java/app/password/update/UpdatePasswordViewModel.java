/*
 * Holds the change-password screen's state and sends the change request. The fragment's validators
 * write the text-state and rule fields, then call updateSubmitState, which combines them into
 * submitEnabled. changePassword builds a ChangePasswordRequest, runs the repository call off the
 * main thread and reports back on the main thread. On success it logs analytics and calls
 * onRequestDone on the view; on a remote error it runs the base handling and logs the error code.
 */
package app.password.update;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.users.ChangePasswordRequest;

import app.analytics.AnalyticsLabels;

import app.base2.BaseViewModel;

import app.account.RepositoryFactory;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpdatePasswordViewModel extends BaseViewModel<UpdatePasswordView> {

    public MutableLiveData<String> oldPassword = new MutableLiveData<>();
    public MutableLiveData<String> oldPasswordError = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasCapitalAndNumber = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasValidLength = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasSpecialCharacter = new MutableLiveData<>();

    public UpdatePasswordViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // These starting values keep submit disabled: the two text fields begin as "" (not yet
        // valid) and every rule flag as false. The non-null flags also keep the Boolean unboxing
        // in updateSubmitState from meeting null.
        submitEnabled.setValue(false);
        newPassword.setValue("");
        confirmPassword.setValue("");
        hasCapitalAndNumber.setValue(false);
        hasSpecialCharacter.setValue(false);
        hasValidLength.setValue(false);
    }

    public void changePassword(String newPassword, String oldPassword, String customerId, String customerCode) {
        ChangePasswordRequest reqBody = new ChangePasswordRequest();
        reqBody.setNewPassword(newPassword);
        reqBody.setOldPassword(oldPassword);
        reqBody.setCustomerId(customerId);
        reqBody.setCustomerCode(customerCode);

        apiClient.getNotificationRepository().changePassword(reqBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {

                    @Override
                    public String getEndpointName() {
                        return "v2/users/password";
                    }

                    @Override
                    public void onSuccess2(BaseResponse res) {
                        getView2().sendRequest(AnalyticsLabels.updatePassword,
                                AnalyticsLabels.updatePasswordButton, AnalyticsLabels.updatePassword2);
                        getView2().onRequestDone();

                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMsg) {
                        // Base handling runs first, then an analytics event records the failing
                        // error code.
                        super.onRemoteError(errorCode, errorMsg);
                        getView2().sendRequest(AnalyticsLabels.updatePassword,
                                AnalyticsLabels.errorInUpdatePassword, errorCode);
                    }

                    @Override
                    public String getRequestName() {
                        return "CHANGEPASSWORD";
                    }
                }));
    }

    public void updateSubmitState() {

        // A null value in the password fields means the input passed validation
        boolean isEnable = newPassword.getValue() == null &&
                confirmPassword.getValue() == null &&
                hasCapitalAndNumber.getValue()&&
                hasSpecialCharacter.getValue()&&
                hasValidLength.getValue();

        submitEnabled.setValue(isEnable);

    }
}
