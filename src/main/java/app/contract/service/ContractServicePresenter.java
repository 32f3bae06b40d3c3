/*
 * Sends a contract service change to the bundle repository and, on success, tells its
 * ContractServiceView which contract changed.
 */
package app.contract.service;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.contract.ChangeContractServiceParametersRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class ContractServicePresenter extends BaseViewModel<ContractServiceView> {

    public ContractServicePresenter(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * Builds the request from the requested change, the contract's code and MSISDN and the partial
     * code, with the literal string Null in two fields. The call runs on the io scheduler and
     * delivers on the main thread, and the success path passes the same contract back to the view.
     */
    public void changeService(final int requestedChange, Contract contract, String contractPartialCode) {
        ChangeContractServiceParametersRequest body = ChangeContractServiceParametersRequest.getInstance(requestedChange, contract.getContractCode(), contractPartialCode, "Null", "Null", contract.getMSISDN());
        apiClient.getBundleRepository().changeContractService(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
            @Override
            public void onSuccess2(EmptyResponse contractService) {
                getView2().onContractServiceChanged(contract);
            }

            @Override
            public String getEndpointName() {
                return "/v2/contracts/service";
            }
        }));

    }
}
