/*
 * Holds the contract and bundle chosen on the order screen and sends the buy request. The fragment
 * calls setSelection after reading its arguments. purchaseBundle builds the request from the
 * session settings and that selection. It runs the request on the io scheduler and handles the
 * result on the main thread. The result goes back to the attached view through onBuySuccess or
 * hideLoading.
 */
package ixdatia;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.customer.Contract;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IxdaTiaViewModel extends BaseViewModel<IxdaTiaView> {

    /**
     * The fragment shows every non-null value posted here as the cost text.
     */
    public MutableLiveData<String> priceData = new MutableLiveData<>();
    public Contract selectedContract;
    public VelroVia selectedBundle;

    public IxdaTiaViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }

    /**
     * Must be called before purchaseBundle, because buildRequest reads both fields without null
     * checks.
     */
    public void setSelection(Contract contract, VelroVia bundle) {
        this.selectedContract = contract;
        this.selectedBundle = bundle;
    }

    /**
     * Customer code and id come from the session settings, and the customer type is derived from
     * the code. The action is always "BUY" for a prepaid account, and category and expiry are sent
     * empty.
     */
    public final ManageVelroViaRequest buildRequest() {
        String customerCode = apiClient.getSession().getSettings().getCustomerCode();
        String customerId = apiClient.getSession().getSettings().getCustomerId();
        String customerType = AppUtils2.getCustomerTypeCode(customerCode);

        ManageVelroViaRequest request = new ManageVelroViaRequest();
        request.setCustomerCode(customerCode);
        request.setCustomerId(customerId);
        request.setCustomerType(customerType);
        request.setMsisdn(selectedContract.getMSISDN());
        request.setAccountType("Prepaid");
        request.setBundleName(selectedBundle.getName());
        request.setBundleId(selectedBundle.getBundleSeqNum());
        request.setActionType("BUY");
        request.setIsServiceActive(false);
        request.setContractCode(selectedContract.getContractCode());
        request.setBundleCategory("");
        request.setBundleValue(selectedBundle.getPrice());
        request.setBundleExpiry("");
        return request;
    }

    /**
     * The endpoint name is given to the base callback for its error reporting.
     */
    public void purchaseBundle() {
        apiClient.getCardRepository().manageVelroVia(buildRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public String getEndpointName() {
                        return "/v2/services/bundle";
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        // The spinner is hidden first, then the base class handles the error,
                        // which can lead to the fragment's onResultIgnored.
                        if (IxdaTiaViewModel.this.getView2() != null) {
                            IxdaTiaViewModel.this.getView2().hideLoading();
                        }
                        super.onRemoteError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        // A null response, or one that carries an error, produces no callback
                        // here, so the view keeps its loading state.
                        if (response != null && response.getError() == null) {

                            if (IxdaTiaViewModel.this.getView2() != null) {
                                IxdaTiaViewModel.this.getView2().onBuySuccess();
                            }
                        }
                    }
                }));
    }
}
