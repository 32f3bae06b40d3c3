package velrovia;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;

import app.base2.BaseViewModel;
import app.account.RepositoryFactory;
import app.util2.AppUtils2;

/**
 * Holds the bundle and contract being removed. setSubscription must run before unsubscribe, which
 * reads both.
 */
public class VelroViaUnsubscribePresenter extends BaseViewModel<VelroViaUnsubscribeView>{

    public MutableLiveData<String> bundleName=new MutableLiveData<>();

    public PrepaidSubscribedBundle subscribedBundle;
    public Contract contract;

    public VelroViaUnsubscribePresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * The method is used for setting the subscription
     * @param prepaidSubscribedBundle Subscribed bundle[Bundle subscribed]
     * @param contract Contract[Contract]
     */
    public void setSubscription(PrepaidSubscribedBundle prepaidSubscribedBundle, Contract contract){
        // prepaidSubscribedBundle must not be null, because its name is read right away.
        this.subscribedBundle=prepaidSubscribedBundle;
        this.contract=contract;

        //keep bundle name for showing it on UI
        bundleName.setValue(subscribedBundle.getBundleName());
    }

    /**
     * The onBackClicked method is called when the back button is clicked.
     * It checks if the view is not null, and then calls the closeScreen() method on the view.
     * This method is typically used to handle the back button click event and close the current screen.
     */
    public void onBackClicked(){
        if(getView2()!=null) {
            getView2().closeScreen();
        }
    }

    /**
     * The method is used for unsubscribing the bundle
     */
    public void unsubscribe() {
        // Customer code and id come from the current session customer. The customer type is
        // derived from the code.
        String customerCode =apiClient.getSession().getSettings().getCustomerCode();
        String custId =apiClient.getSession().getSettings().getCustomerId();
        String customerType = AppUtils2.getCustomerTypeCode(customerCode);

        ManageVelroViaRequest request = new ManageVelroViaRequest();
        request.setCustomerCode(customerCode);
        request.setCustomerId(custId);
        request.setCustomerType(customerType);
        request.setMsisdn(contract.getMSISDN());
        request.setAccountType("Prepaid");
        request.setBundleName(subscribedBundle.getBundleName());
        request.setBundleId(subscribedBundle.getBundleId());
        request.setIsServiceActive(false);
        request.setContractCode(contract.getContractCode());

        // Category and expiry are sent as empty strings for a removal.
        request.setBundleCategory("");
        request.setBundleValue(subscribedBundle.getChargedValue());
        request.setBundleExpiry("");

        // REMOVE, together with isServiceActive false, marks this as a removal of the bundle.
        request.setActionType("REMOVE");
        // Recurring is true only when the fee type equals "Recurring", ignoring case. The fee type
        // must not be null.
        request.setRecurring(subscribedBundle.getFeeType().equalsIgnoreCase("Recurring"));

        apiClient.getCardRepository()
                .manageVelroVia(
                        request
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                // The view is told of the failure first, then the base callback handles the error.
                if(getView2()!=null) {
                    getView2().onUnsubscribeFailed();
                }
                super.onRemoteError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess2(EmptyResponse emptyResponse) {
                // A null response triggers no view callback, so the screen is told of neither
                // success nor failure.
                if (emptyResponse != null && getView2() != null) {
                    getView2().onUnsubscribeSuccess();
                }
            }

            @Override
            public String getEndpointName() {
                // Path that names this call for the response callback.
                return "/v2/services/bundle";
            }
        }));
    }
}
