/*
 * Sends an ADD_BUNDLE order for one prepaid line through the card repository and reports the
 * outcome to the summary view. setBundleSelection must run before submitBundleOrder, because the
 * request is built from the stored contract and bundle when the order is submitted.
 */
package app.bundle.summary;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.customer.Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

import app.util2.AppUtils2;

import io.reactivex.schedulers.Schedulers;

public class IxdaTiaViewModel extends BaseViewModel<VelroViaSummaryView> {

    /**
     * The summary fragment observes this and replaces its cost text with each non-null value.
     */
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public VelroVia bundle;
    public Contract customerContract;

    public void setBundleSelection(Contract customerContract, VelroVia bundle) {
        this.customerContract = customerContract;
        this.bundle = bundle;
    }

    public void submitBundleOrder() {
        apiClient.getCardRepository()
                .managePrepaidLine(buildAddBundleRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public String getRequestName() {
                        return "MANAGEPREPAIDLINE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/managePrepaidLine";
                    }

                    @Override
                    public void onRemoteError(String errorTitle, String errorDescription) {
                        // The view is told about the failure before the base handling runs, and
                        // only while a view is attached.
                        if(getView2() != null){
                            getView2().onSubscribeFailed();
                        }
                        super.onRemoteError(errorTitle, errorDescription);
                    }

                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        // A null response gives the view no success call.
                        if(response != null && getView2() != null){
                            getView2().onSubscribeSuccess();
                        }
                    }
                }));
    }

    public final ManagePrepaidLineRequest buildAddBundleRequest(){
        // The customer code and id come from the session, not from the selected contract, and the
        // customer type is derived from that code.
        String customerCode = apiClient.getSession().getSettings().getCustomerCode();
        String customerID = apiClient.getSession().getSettings().getCustomerId();
        String customerType = AppUtils2.getCustomerTypeCode(customerCode);

        final ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        request.setMsisdn(customerContract.getMSISDN());
        request.setCustomerType(customerType);
        request.setCustomerID(customerID);
        request.setCustomerCode(customerCode);
        request.setOperationCode("ADD_BUNDLE");
        // The amount is the bundle's price string as given, and the only parameter is the bundle's
        // sequence number.
        request.setAmount(bundle.getPrice());

        ArrayList<String> params = new ArrayList<>();
        params.add(bundle.getBundleSeqNum());
        request.setParams(params);

        return request;
    }

    public IxdaTiaViewModel(RepositoryFactory apiClient) {
        super(apiClient);
    }
}
