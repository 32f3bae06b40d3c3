/*
 * Sends a changed service parameter for a contract to the backend and reports the outcome to a
 * QuaviRaView. updateServiceParameter builds the request, runs the call on an IO thread and
 * delivers the result on the main thread through createResponseCallback. Success leads to an
 * analytics event and then onContractUpdated. A remote error goes through the base handler and
 * then records its own analytics event.
 */
package app.quavira;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.contract.ChangeContractServiceParametersRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;

import androidx.databinding.ObservableField;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuaviRaViewModel extends BaseViewModel<QuaviRaView> {


    public final ObservableField<String> numberValue = new ObservableField<>("");
    public final ObservableField<Boolean> isSaving = new ObservableField<>(false);
    public ObservableField<String> errorText = new ObservableField<>("");

    public QuaviRaViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }

    public void updateServiceParameter(int prmNo, String number, Contract contract, String servicePackageCode) {
        final Contract contractFinal = contract;
        // The same number fills both value arguments of the request, and the contract code and
        // MSISDN come from the contract. A null contract fails here, before any call is made.
        ChangeContractServiceParametersRequest updateServiceRequest =
                ChangeContractServiceParametersRequest.getInstance(prmNo, contractFinal.getContractCode(), servicePackageCode, number, number, contractFinal.getMSISDN());

        apiClient.getBundleRepository().changeContractService(updateServiceRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse updateServiceParametersResponse) {

                        // Analytics are sent first, then the view is notified with the contract
                        // that was passed in, not with data from the response.
                        getView2().sendRequest(AnalyticsLabels.saveQuaviRa2, AnalyticsLabels.saveButton, AnalyticsLabels.save3);
                        getView2().onContractUpdated(contractFinal);
                    }

                    @Override
                    public void onRemoteError(String serviceId, String errorMessage) {
                        // Base error handling runs before the error analytics event, which records
                        // the service id.
                        super.onRemoteError(serviceId, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.saveQuaviRa2, AnalyticsLabels.errorInSaveQuaviRa, serviceId);

                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/contracts/service";
                    }
                }));

    }
}
