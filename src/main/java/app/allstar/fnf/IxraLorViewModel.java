/*
 * Fetches prepaid settings for the held contract's MSISDN and turns them into an indexed list of
 * numbers for the attached view. fetchPrepaidSettings sets loading to true, runs the call on the
 * io scheduler and handles the outcome on the main thread. On a non-null success it publishes the
 * list through publishIxraLor and then clears loading. On an error it clears loading and forwards
 * the error when a view is attached. setContract must run before fetchPrepaidSettings, which reads
 * contract.getMSISDN().
 */
package app.allstar.fnf;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaidsettings.PrepaidSettingsResponse;
import lanmetec.duapp.datamodels.models.prepaidsettings.ServiceParameter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class IxraLorViewModel extends BaseViewModel<IxraLorView> {

    /**
     * Reported as the request name for the prepaid-settings call.
     */
    public final String prepaidSettingsKey = "PREPAID_SETTINGS";
    public Contract contract;
    public int requestType = 1;
    /**
     * Set to true when a fetch starts. It is set back to false by a non-null success or by an
     * error.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public IxraLorViewModel(RepositoryFactory f) {
        super(f);
    }

    public Contract getContract() {
        return contract;
    }

    public void fetchPrepaidSettings() {
        loading.setValue(true);
        DuLogs.v(IxraLorViewModel.class.getSimpleName(), "Call Purchase API.");
        apiClient.getCardRepository()
                .fetchPrepaidSettings(contract.getMSISDN())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<PrepaidSettingsResponse>() {

                    @Override
                    public void onErrorCode(String errCode, String errMessage, int type) {
                        // Loading is cleared even with no view attached; the error is shown only
                        // while a view is attached.
                        loading.setValue(false);
                        if (getView2() != null) {
                            getView2().showError(errCode, errMessage, type);
                        }
                    }

                    @Override
                    public void onSuccess2(PrepaidSettingsResponse v) {
                        // A null response publishes nothing and leaves loading true.
                        if (v != null) {
                            publishIxraLor(v);
                            loading.setValue(false);
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return prepaidSettingsKey;
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/getPrepaidSettings";
                    }
                }, 1));
    }

    /**
     * Always publishes a list, empty when the response has no matching non-empty parameter, to an
     * attached view.
     */
    public void publishIxraLor(PrepaidSettingsResponse prepaidSettingsResponse) {
        ArrayList<IxraLorResponse> friendResponseList = new ArrayList<>();
        // If any level of the response is null or empty, the parsing is skipped and an empty list
        // is still published.
        if (prepaidSettingsResponse != null &&
                prepaidSettingsResponse.getServiceParameterList() != null &&
                prepaidSettingsResponse.getServiceParameterList().getServiceParameterNode() != null &&
                prepaidSettingsResponse.getServiceParameterList().getServiceParameterNode().size() > 0) {
            for (ServiceParameter parameter : prepaidSettingsResponse.getServiceParameterList().getServiceParameterNode()) {
                // Only parameters flagged by isAllStarFFnFList and having a non-empty value are
                // parsed; all others are skipped.
                if (parameter.isAllStarFFnFList() && parameter.getPrmValue() != null && parameter.getPrmValue().length() > 0) {
                    // The counter restarts for each matching parameter, so two matching parameters
                    // both produce entries starting at index 0.
                    int counter = 0;
                    // The value is split on ':' and each piece gets its position as index; for
                    // example, "111:222" gives (0, "111") and (1, "222"). Java's split drops
                    // trailing empty pieces, so "111:" gives one entry.
                    String[] ixraLorArray = parameter.getPrmValue().split(":");
                    for(String friendFamilyNumber: ixraLorArray) {
                        friendResponseList.add(new IxraLorResponse(counter, friendFamilyNumber, 0));
                        counter++;
                    }
                }
            }
        }
        if (getView2() != null) {
            getView2().showIxraLorList(friendResponseList);
        }
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }
}
