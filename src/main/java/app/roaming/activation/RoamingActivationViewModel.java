/*
 * Sends a roaming activation request and reports the outcome to a RoamingActivationView. The
 * request is built from the caller's values, subscribed on the RxJava computation scheduler and
 * observed on the Android main thread, so every view callback runs on the UI thread. On success an
 * analytics event is sent and then showSuccess runs. On a remote error the base handling runs, an
 * analytics event carrying the error code is sent, and code 700 goes to showAlreadyActivated while
 * any other code goes to onResultIgnored. enabledState holds the action button's enabled flag,
 * which the fragment observes.
 */
package app.roaming.activation;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.roaming.ActivateIrRequest;

import app.analytics.AnalyticsLabels;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class RoamingActivationViewModel extends BaseViewModel<RoamingActivationView> {

    /**
     * Written with setValue, so it must be updated from the main thread.
     */
    public MutableLiveData<Boolean> enabledState = new MutableLiveData<>();

    public RoamingActivationViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }

    public void enableButton() {
        enabledState.setValue(true);
    }

    /**
     * customerId is written both as the customer id and as the agent user name; maskedCustomerCode
     * becomes the customer code.
     */
    public void activateIr(String msisdn, String contractCode, String customerId, String maskedCustomerCode,String customrType) {
        ActivateIrRequest request = new ActivateIrRequest();
        request.setMsisdn(msisdn);
        request.setContractCode(contractCode);
        request.setCustomerCode(maskedCustomerCode);
        request.setCustomerType(customrType);
        request.setCustomerId(customerId);
        request.setAgentUserName(customerId);
        apiClient.getRoamingRepository().activateIr(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        getView2().sendRequest(AnalyticsLabels.activateStandardRoaming2, AnalyticsLabels.activateAutopaymentForRoamingButton, AnalyticsLabels.activateAutopaymentForRoaming);
                        getView2().showSuccess();
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.activateStandardRoaming2, AnalyticsLabels.errorInActivateAutopaymentForRoaming, errorCode);
                        // Compared ignoring case; errorCode must be non-null here or
                        // equalsIgnoreCase throws.
                        if (errorCode.equalsIgnoreCase("700")) {
                            getView2().showAlreadyActivated();
                        } else {
                            getView2().onResultIgnored(errorCode, errorMessage, getEndpointName());
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        // Passed to onResultIgnored, which puts it into the error dialog.
                        return "/v2/services/roaming-ir";
                    }
                }));
    }
}
