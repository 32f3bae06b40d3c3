/*
 * Holds the bundle summary, the contract and the customer identity for the All Star order, and
 * sends the managePrepaidLine purchase. The constructor copies the customer type, id and code from
 * the session. The fragment then supplies the summary and contract, which must be set before
 * confirmPurchase. confirmPurchase builds the request through buildPurchaseRequest, which takes
 * its operation code from getOperationCode and its params from buildParams, then reports the
 * result to the attached view. The many getters delegate to the summary model for the screen's
 * bindings.
 */
package bundle.order;

import android.util.Log;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.prepaid2.PrepaidBalancePresenter;

import java.util.ArrayList;

public class AllStarBundleOrderSummaryViewModel extends BaseViewModel<AllStarBundleOrderSummaryView> {

    /**
     * Set by the fragment from its arguments; every request builder here dereferences it.
     */
    public Contract contract;
    public String customerType;
    public String customerId;
    public String customerCode;
    public SummaryModel summaryModel;

    public AllStarBundleOrderSummaryViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // fetchAccounts starts from the constructor, before any summary or contract has been set.
        fetchAccounts();

        setCustomerType(apiClient.getSession().getSettings().getCustomerType());
        setCustomerId(apiClient.getSession().getSettings().getCustomerId());
        setCustomerCode(apiClient.getSession().getSettings().getCustomerCode());
    }

    /**
     * Reads the field directly; the anonymous callback and getOperationCode use it.
     */
    public static SummaryModel summaryOf(AllStarBundleOrderSummaryViewModel viewModel) {
        return viewModel.summaryModel;
    }

    public void confirmPurchase(String bundleVoiceId, String bundleDataId, boolean isModifyFlow) {
        Log.d(AllStarBundleOrderSummaryViewModel.class.getSimpleName(), "Confirm Purchase. Call Purchase API.");
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // view can be touched directly. The callback is registered with caller id 1, which the
        // fragment checks on error.
        apiClient.getCardRepository().managePrepaidLine(buildPurchaseRequest(bundleVoiceId, bundleDataId, isModifyFlow))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        // Success needs a non-null response and an attached view. The isAllStar
                        // flag sent is true only when the summary came from the modification
                        // source, and the event bus post happens before the view is told.
                        if (response != null && getView2() != null) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(3);
                            getView2().onPurchaseSuccess(summaryOf(AllStarBundleOrderSummaryViewModel.this).getCalledFrom().equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION"));
                        }
                    }

                    @Override
                    public void onErrorCode(String errorCode, String message, int callerId) {
                        if (getView2() != null)
                            getView2().onPurchaseError(errorCode, message, callerId);
                    }

                    @Override
                    public String getRequestName() {
                        return "MANAGEPREPAIDLINE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/managePrepaidLine";
                    }
                }, 1));
    }

    /**
     * Builds the request from the contract and session fields. Enterprise flexi contracts send
     * their own rate plan as both the current and the target plan. Other contracts map the current
     * plan through PrepaidBalancePresenter and target the All Stars plan. The contract and the
     * summary must both be set.
     */
    public final ManagePrepaidLineRequest buildPurchaseRequest(String bundleVoiceId, String bundleDataId, boolean isModifyFlow) {
        ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        request.setMsisdn(contract.getMSISDN());
        request.setCustomerType(customerType);
        request.setCustomerID(customerId);
        request.setCustomerCode(customerCode);
        if (contract.isEnterpriseFlexiPrepaid()) {
            request.setRateplanSHDES(contract.getRateplanId());
            request.setRateplan(contract.getRateplan());
            request.setTargetPlanSHDES(contract.getRateplanId());
            request.setTargetPlan(contract.getRateplan());
        } else {
            request.setRateplanSHDES(PrepaidBalancePresenter.toPlanProductCode(contract.getRateplan(), ""));
            request.setRateplan(PrepaidBalancePresenter.toPlanCategory(contract.getRateplan()));
            request.setTargetPlanSHDES(PrepaidBalancePresenter.toPlanProductCode("All Stars", ""));
            request.setTargetPlan(PrepaidBalancePresenter.toPlanCategory("All Stars"));
        }
        request.setOperationCode(getOperationCode());
        // The amount is the raw price string from the summary.
        request.setAmount(summaryModel.getBundlePrice());
        request.setParams(buildParams(bundleVoiceId, bundleDataId, isModifyFlow));
        return request;
    }

    /**
     * This getter and the ones below read through getSummaryModel and throw if no summary has been
     * set.
     */
    public String getCalledFrom2() {
        return getSummaryModel().getCalledFrom();
    }

    public String getCardTitle2() {
        return getSummaryModel().getCardTitle();
    }

    public String getBundleData2() {
        return getSummaryModel().getBundleData();
    }

    public String getIndex32() {
        return getSummaryModel().getIndex3();
    }

    public String getMobileNumber2() {
        return getSummaryModel().getMobileNumber();
    }

    /**
     * Returns a one-element list: a prefix chosen by contract type, then the voice id, the data
     * id, and Annual for the modify flow. For example, voice V1 and data D2 on a non-enterprise
     * contract give AllStarV1D2, or AllStarV1D2Annual when isModifyFlow is true. Neither id may be
     * null, since concat rejects null.
     */
    public final ArrayList<String> buildParams(String bundleVoiceId, String bundleDataId, boolean isModifyFlow) {
        ArrayList<String> params = new ArrayList<>();

        if (contract.isEnterpriseFlexiPrepaid()) {
            if (isModifyFlow)
                params.add("EntFlexi".concat(bundleVoiceId).concat(bundleDataId).concat("Annual"));
            else
                params.add("EntFlexi".concat(bundleVoiceId).concat(bundleDataId));

        } else {
            if (isModifyFlow)
                params.add("AllStar".concat(bundleVoiceId).concat(bundleDataId).concat("Annual"));
            else
                params.add("AllStar".concat(bundleVoiceId).concat(bundleDataId));
        }

        return params;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Chosen from the summary's source, not from isModifyFlow. Only the modification source gives
     * MOD_ENT_FLEXI or MOD_ALLSTAR, depending on contract type; every other source gives
     * CHANGE_PLAN.
     */
    public final String getOperationCode() {
        if (summaryOf(this).getCalledFrom().equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION")) {
            if (contract.isEnterpriseFlexiPrepaid()) {
                return "MOD_ENT_FLEXI";
            } else {
                return "MOD_ALLSTAR";
            }
        } else {
            return "CHANGE_PLAN";
        }
    }

    public String getBundlePrice2() {
        return getSummaryModel().getBundlePrice();
    }

    public SummaryModel getSummaryModel() {
        return summaryModel;
    }

    public void setSummaryModel(SummaryModel summaryModel) {
        this.summaryModel = summaryModel;
    }

    public String getSummaryTitle2() {
        return getSummaryModel().getSummaryTitle();
    }

    public String getBundleTerms12() {
        return getSummaryModel().getBundleTerms1();
    }

    public String getBundleTerms22() {
        return getSummaryModel().getBundleTerms2();
    }

    public String getBundleTerms32() {
        return getSummaryModel().getBundleTerms3();
    }

    public String getBundleTerms42() {
        return getSummaryModel().getBundleTerms4();
    }

    public String getBundleTerms52() {
        return getSummaryModel().getBundleTerms5();
    }

    public String getBundleTerms62() {
        return getSummaryModel().getBundleTerms6();
    }

    public String getBundleTerms72() {
        return getSummaryModel().getBundleTerms7();
    }

    public String getBundleVoice2() {
        return getSummaryModel().getBundleVoice();
    }

    /**
     * Reads the field directly rather than through getSummaryModel, with the same result.
     */
    public String getYearlyBundleCost() {
        return summaryModel.getYearlyBundleCost();
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }
}
