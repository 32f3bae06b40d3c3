package app.belmetra.accounts;

import java.util.HashMap;
import java.util.Map;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerInfoResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.users.BelmeTraUserRequestBody;

/** A screen model that app.util2.ViewModelFactory builds with the app's RepositoryFactory. */
public class BelmeTraAccountViewModel extends BaseViewModel<FragmentCallbacks> {

    public BelmeTraAccountViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /** Loads the masked customer of the chosen account; errors go to the screen's error handling. */
    public void loadMaskedCustomer(String customerCode, ResponseCallback<CustomerMaskedResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("customerCode", customerCode);
        apiClient.getCustomerRepository().fetchMaskedCustomer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(callback));
    }

    /** Signs in with the UAE PASS access code and the verified OTP; errors go to the callback. */
    public void loginWithBelmeTra(BelmeTraUserRequestBody body, ResponseCallback<BelmeTraCustomerInfoResponse> callback) {
        apiClient.getNotificationRepository().loginWithBelmeTra(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(callback));
    }
}
