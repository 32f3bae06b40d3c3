/*
 * Holds the status-check screen's state and runs the check request. checkStatus posts the
 * reference number on an IO thread and receives the reply on the main thread. It forwards the
 * reply to the attached view only when the status code is OK. The fragment's text watcher sets
 * submitEnabled, and the fragment observes it back to enable the submit button.
 */
package calravik;

import lanmetec.duapp.datamodels.models.mnmi.MnmiCheckStatusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class StatusCheckViewModel extends BaseViewModel<StatusCheckView> {

    public MutableLiveData<String> referenceNumber = new MutableLiveData<>();
    /**
     * Starts at false in the constructor, so submit stays disabled until the fragment's text
     * watcher sees input.
     */
    public MutableLiveData<Boolean> submitEnabled;

    public StatusCheckViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        submitEnabled = new MutableLiveData<>();
        submitEnabled.setValue(false);
        referenceNumber.setValue("");
    }

    public void checkStatus(String ref) {
        Map<String, String> body = new HashMap<>();
        // The request body has a single field; an input the fragment already trimmed and
        // upper-cased, such as "AB12", is sent as refNumber = AB12.
        body.put("refNumber", ref);
        apiClient.getPaymentRepository().fetchCalraVik(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(new ResponseCallback<MnmiCheckStatusResponse>() {
                @Override
                public void onSuccess2(MnmiCheckStatusResponse response) {
                    // Compared case-insensitively, so "ok" also passes; any other status code
                    // leads to no view call from this method.
                    if(response.getStatusCode().equalsIgnoreCase("OK")) {
                        getView2().onStatusReceived(response);
                    }
                }

                @Override
                public String getRequestName() {
                    return "MNMICHECKSTATUS";
                }

                @Override
                public String getEndpointName() {
                    return "/v2/customers/identification-status";
                }
            }));
    }
}
