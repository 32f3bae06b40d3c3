/*
 * Builds and sends the prepaid line management requests behind the confirmation screen and reports
 * their outcome to the attached view. The constructor copies customer type, id and code from the
 * session. The screen then sets action, contract, target plan and bundle id before calling
 * submitFnfReset or submitChangePlan. Each submit builds its request from that state, runs the
 * call on an IO thread and observes it on the main thread. It forwards success or error to the
 * view only while one is attached.
 */
package app.plan.confirm;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;

import app.account.RepositoryFactory;

import app.prepaid2.PrepaidBalancePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.base2.BaseViewModel;

import java.util.ArrayList;

public class ConfirmationViewModel extends BaseViewModel<ConfirmationView> {
    public String customerType;
    public String customerId;
    public String customerCode;
    public String action;
    public String bundleId;
    public Contract contract;
    public String targetPlan;
    public String bundleName;
    public AllStarCustomisePlanModel allStarPlan;

    /**
     * Passed unchanged to the listener for the customised plan choice; it stays 0.0 when the
     * screen gets no balance argument.
     */
    public double prepaidBalance;

    public String getBundleName() {
        return bundleName;
    }

    public String getAction() {
        return action;
    }
    public String getTargetPlan() {
        return targetPlan;
    }
    public Contract getContract() {
        return contract;
    }
    public String getBundleId() {
        return bundleId;
    }
    /**
     * Requires allStarPlan to have been set from the screen's arguments; if it is unset, this
     * dereferences null.
     */
    public String getRenewalDate() { return allStarPlan.getYearlyFlexiRenewalDate();}

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public void setTargetPlan(String targetPlan) {
        this.targetPlan = targetPlan;
    }
    public void setContract(Contract contract) {
        this.contract = contract;
    }
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }
    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * The action code selects the request body in buildResetRequest, and the callback keeps it to
     * tell the view which request succeeded.
     */
    public void submitFnfReset(final int action) {
        apiClient.getCardRepository().managePrepaidLine(buildResetRequest(action))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<EmptyResponse>() {
            @Override
            public String getRequestName() {
                return "MANAGEPREPAIDLINE";
            }

            @Override
            public String getEndpointName() {
                 return "/v2/services/managePrepaidLine";
            }

            @Override
            public void onSuccess2(EmptyResponse response) {
                // A null response is dropped without telling the view, so neither a success nor an
                // error callback runs for it.
                if (response != null) {
                    if (getView2() != null) {
                        // Only the codes buildResetRequest understands reach the view. Any other
                        // code sends a request without an operation code, and its success is not
                        // reported.
                        if (action == 2 || action == 3 || action == 4) {
                            getView2().onActionSuccess(action, null);
                        }
                    }
                }
            }

            @Override
            public void onErrorCode(String data, String message, int action) {
                if (getView2() != null) {
                    getView2().onError(data, message, action);
                }
            }
        }, 1));
    }

    /**
     * Needs contract and targetPlan set beforehand, since buildChangePlanRequest reads both.
     */
    public void submitChangePlan() {
        apiClient.getCardRepository().managePrepaidLine(buildChangePlanRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public String getRequestName() {
                        return "MANAGEPREPAIDLINE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/managePrepaidLine";
                    }

                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        if (response != null) {
                            if (getView2() != null) {
                                getView2().onChangePlanSuccess();
                            }
                        }
                    }

                    @Override
                    public void onErrorCode(String data, String message, int action) {
                        if (getView2() != null) {
                            getView2().onError(data, message, action);
                        }
                    }
                }, 1));
    }

    /**
     * Describes the current plan from the contract and leaves the target plan fields empty. Code 2
     * sends WOW_RESET_FNF with bundleId, 3 sends ALLSTAR_RESET_FNF with a fixed parameter, and 4
     * sends REMOVE_BUNDLE with bundleId. Any other code leaves the operation code and amount unset
     * and params empty.
     */
    public final ManagePrepaidLineRequest buildResetRequest(int operationCode) {
        ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        request.setMsisdn(contract.getMSISDN());
        request.setCustomerType(this.customerType);
        request.setCustomerID(this.customerId);
        request.setCustomerCode(customerCode);
        request.setRateplanSHDES(PrepaidBalancePresenter.toPlanProductCode(contract.getRateplan(), contract.getRateplanId()));
        request.setRateplan(PrepaidBalancePresenter.toPlanCategory(contract.getRateplan()));
        request.setTargetPlanSHDES("");
        request.setTargetPlan("");

        ArrayList<String> params = new ArrayList<>();

        switch(operationCode) {
            case 2:
                request.setOperationCode("WOW_RESET_FNF");
                request.setAmount("");
                // bundleId stays null unless the screen's arguments carried one of the bundle id
                // keys; in that case the list holds a null entry.
                params.add(this.bundleId);
                break;
            case 3:
                request.setOperationCode("ALLSTAR_RESET_FNF");
                request.setAmount("");
                params.add("ALLSTARFreeFNF");
                break;
            case 4:
                request.setOperationCode("REMOVE_BUNDLE");
                request.setAmount("");
                params.add(this.bundleId);
                break;
        }
        request.setParams(params);
        return request;
    }

    /**
     * Current plan fields come from the contract's rate plan and its id. The target plan is
     * converted from targetPlan with an empty id, and params stays an empty list.
     */
    public final ManagePrepaidLineRequest buildChangePlanRequest() {
        ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        request.setMsisdn(contract.getMSISDN());
        request.setCustomerType(this.customerType);
        request.setCustomerID(this.customerId);
        request.setCustomerCode(customerCode);

        request.setRateplanSHDES(PrepaidBalancePresenter.toPlanProductCode(contract.getRateplan(), contract.getRateplanId()));
        request.setRateplan(PrepaidBalancePresenter.toPlanCategory(contract.getRateplan()));

        request.setTargetPlanSHDES(PrepaidBalancePresenter.toPlanProductCode(targetPlan, ""));
        request.setTargetPlan(PrepaidBalancePresenter.toPlanCategory(targetPlan));
        request.setOperationCode("CHANGE_PLAN");

        ArrayList<String> params = new ArrayList<>();
        request.setAmount("");
        request.setParams(params);
        return request;
    }

    /**
     * Customer fields are read only once here, so a session change after creation is not picked up
     * by later requests.
     */
    public ConfirmationViewModel(RepositoryFactory factory) {
        super(factory);
        setCustomerType(apiClient.getSession().getSettings().getCustomerType());
        setCustomerId(apiClient.getSession().getSettings().getCustomerId());
        setCustomerCode(apiClient.getSession().getSettings().getCustomerCode());
    }
}
