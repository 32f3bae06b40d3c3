/*
 * Sends a username change request and reports the outcome to its view. submitUsernameChange builds
 * the request from its four values. The call runs on the computation scheduler, and results are
 * delivered on the main thread. On success the callback logs an analytics event and tells the view
 * the update succeeded. On a remote error it lets the base handling run first and then logs the
 * error code.
 */
package app.username;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.users.ChangeUsernameRequest;

public class UpdateUsernameViewModel extends BaseViewModel<UpdateUsernameView> {

    public MutableLiveData<String> oldUsername = new MutableLiveData<>();
    public MutableLiveData<String> newUsername = new MutableLiveData<>();

    public ObservableField<Boolean> isLoading = new ObservableField<>(false);

    public UpdateUsernameViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void submitUsernameChange(String newUsername, String oldUsername, String customerId, String customerCode) {
        ChangeUsernameRequest changeUsernameRequest = new ChangeUsernameRequest();
        changeUsernameRequest.setNewUsername(newUsername);
        changeUsernameRequest.setOldUsername(oldUsername);
        changeUsernameRequest.setCustomerId(customerId);
        changeUsernameRequest.setCustomerCode(customerCode);

        // subscribeOn sets the thread where the call starts, wherever it appears in the chain.
        // observeOn moves results to the main thread so the view can touch its widgets.
        apiClient.getNotificationRepository()
                .changeUsername(changeUsernameRequest)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<BaseResponse>() {

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        // The base error handling runs before the analytics event, which carries
                        // the error code as its third value.
                        super.onRemoteError(errorCode, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.updateUsername, AnalyticsLabels.errorInUpdateUsername, errorCode);
                    }

                    @Override
                    public void onSuccess2(BaseResponse response) {

                        // Logs before notifying, so the event is sent even though
                        // onUsernameUpdated then forces a logout.
                        getView2().sendRequest(AnalyticsLabels.updateUsername, AnalyticsLabels.updateUsernameButton, AnalyticsLabels.updateUsername2);
                        getView2().onUsernameUpdated();
                    }

                    @Override
                    public String getRequestName() {
                        // These names identify this call to the base response callback.
                        return "CHANGEUSERNAME";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/users/username";
                    }
                }));

    }
}
