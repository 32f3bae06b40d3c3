/*
 * Holds the line's contract, the target plan and the customer identifiers read from the session,
 * and turns them into a change-plan request. purchasePlan builds the request with
 * buildManageLineRequest, sends it on the IO scheduler and delivers the result on the main thread.
 * It then reports success or error codes to the attached AllStarUnsubscribingView. The fragment
 * must set the contract, target plan and customise plan model before any call that reads them.
 */
package app.allstar2;

import android.util.Log;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;

import app.account.RepositoryFactory;

import app.prepaid2.PrepaidBalancePresenter;

import app.base2.BaseViewModel;

public class AllStarUnsubscribeViewModel extends BaseViewModel<AllStarUnsubscribingView> {

    /**
     * Must be set before buildManageLineRequest runs, since that reads its number and rate plan.
     */
    public Contract contract;
    public String targetPlan;
    public double prepaidBalance;
    /**
     * CUSTOMER TYPE
     */
    public String customerType;

    /**
     * CUSTOMER ID
     */
    public String customerId;

    /**
     * CUSTOMER CODE
     */
    public String customerCode;


    /**
     * Only set from the fragment arguments; getCommitmentType and getYearlyFlexiRenewalDate both
     * read it without a null check.
     */
    public AllStarCustomisePlanModel customisePlanModel;

    public AllStarUnsubscribeViewModel(RepositoryFactory factory) {
        super(factory);
        // Customer identifiers are copied once from the session settings when the view model is
        // created.
        setCustomerType((apiClient.getSession().getSettings().getCustomerType()));
        setCustomerId(apiClient.getSession().getSettings().getCustomerId());
        setCustomerCode(apiClient.getSession().getSettings().getCustomerCode());
    }

    public void purchasePlan() {
        Log.d(AllStarUnsubscribeFragment.class.getSimpleName(), "Confirm Purchase. Call Purchase API.");
        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // view callbacks can touch widgets.
        apiClient.getCardRepository().managePrepaidLine(buildManageLineRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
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
                    public void onSuccess2(EmptyResponse result) {
                        // Success is reported only for a non-null result while a view is still
                        // attached.
                        if (result != null) {
                            if (getView2() != null) getView2().onUnsubscribeSuccess();
                        }
                    }

                    @Override
                    public void onErrorCode(String errorCode, String errorMessage, int errorType) {
                        // The endpoint name is passed along so the error the fragment shows
                        // carries it.
                        if (getView2() != null)
                            getView2().onUnsubscribeError(errorCode, errorMessage, errorType, getEndpointName());
                    }
                }, 1));
    }


    /**
     * manage prepaid line Request With settings targetPlan
     */
    public final ManagePrepaidLineRequest buildManageLineRequest() {
        ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        request.setMsisdn(contract.getMSISDN());
        request.setCustomerType(customerType);
        request.setCustomerID(customerId);
        request.setCustomerCode(customerCode);
        // The current plan's product code uses the contract's rate plan and its id, while the
        // target plan's code is derived from the plan type alone.
        request.setRateplanSHDES(PrepaidBalancePresenter.toPlanProductCode(contract.getRateplan(),contract.getRateplanId()));
        request.setRateplan(PrepaidBalancePresenter.toPlanCategory(contract.getRateplan()));
        request.setTargetPlanSHDES(PrepaidBalancePresenter.toPlanProductCode(targetPlan, ""));
        request.setTargetPlan(PrepaidBalancePresenter.toPlanCategory(targetPlan));
        request.setOperationCode("CHANGE_PLAN");
        return request;
    }


    public PrepaidPlanDetails.CommitmentType getCommitmentType() {
        return customisePlanModel.getCommitmentType();
    }

    public Contract getContract() {
        return contract;
    }

    public String getTargetPlan() {
        return targetPlan;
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

    public void setTargetPlan(String targetPlan) {
        this.targetPlan = targetPlan;
    }

    public void setPrepaidBalance(double prepaidBalance) {
        this.prepaidBalance = prepaidBalance;
    }

    public String getYearlyFlexiRenewalDate() {
        return customisePlanModel.getYearlyFlexiRenewalDate();
    }
}
