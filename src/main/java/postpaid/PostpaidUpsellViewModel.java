package postpaid;

import device.ApiClient;
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.pretopostmigration.OrderStatusResponse;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;
import lanmetec.duapp.datamodels.models.rateplan.ChangeRatePlanRequest;
import lanmetec.duapp.datamodels.models.rateplan.ChangeRatePlanResponse;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLabels;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import postpaid.sorting.PlanFilters;

import java.util.HashMap;
import java.util.Map;

/**
 * Backs the upsell order summary. It loads active offers for the foreclosure warning, checks for
 * open orders, and then submits the rate plan change.
 */
public class PostpaidUpsellViewModel extends BaseViewModel<PostpaidUpsellView> {

    // Active offers data
    public ActiveOffersResponse activeOffers;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // Upgrade item data
    public UpgradeToPostpaidItem upgradeItem;

    // Current plan price
    public String currentPlanPrice;

    public PostpaidUpsellViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Load active offers
     */
    public void loadActiveOffers(String contractCode, String submarket, String prodId, String planClassification) {
        // Both the success and remote-error callbacks pass false back to loading, so the
        // fragment's observer sees the load end either way.
        loading.setValue(true);
        apiClient.getTopUpRepository().getActiveOffers(contractCode, submarket, prodId, planClassification
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createResponseCallback(
          new ResponseCallback<ActiveOffersResponse>() {
            @Override
            public void onSuccess2(ActiveOffersResponse response) {
                // A null response keeps whatever activeOffers held before.
                if (response != null) {
                    activeOffers = response;
                }
                loading.setValue(false);
            }

            @Override
            public void onRemoteError(String code, String message) {
                loading.setValue(false);
            }

            @Override
            public String getEndpointName() {
                return "/v2/services/getActiveOffers";
            }
        }));
    }


    public String getUpsellScreenName(){
        // Compared case-insensitively. Any account type other than "enterprise" is reported as
        // consumer.
        return ApiClient.getSession().getCustomer().getAccountType().equalsIgnoreCase(
                "enterprise") ? "Postpaid_Upsell_Ent" : "Postpaid_Upsell_Cons";
    }


        /**
         * Gate before submitting. changePlan runs only when no returned order is pending or in
         * progress.
         */
        public void checkPendingOrders(Contract SelectedContract, UpgradeToPostpaidItem upgradeToPostpaidItem) {
        String accountID = ApiClient.getSession().getCustomer().getAccountCode();

        final Map<String, String> request = new HashMap();
        request.put("ServiceId", SelectedContract.getMSISDN());
        request.put("AccountId", accountID);
        request.put("NumberOfResults", "1");
        request.put("Status", "In Progress,Pending");
        request.put("PublicId", "");

        request.put("FromCreationDate", "");
        request.put("ToCreationDate", "");
        request.put("Dealer", "");
        request.put("Outlet", "");
        request.put("User", "");
        request.put("CustomerType", "");
        apiClient.getProfileRepository().getOrderStatus(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(createResponseCallback(
                new ResponseCallback<OrderStatusResponse>() {
                    @Override
                    public void onSuccess2(OrderStatusResponse response) {
                        Boolean isPendingOrderExist = false;
                        if (response != null && response.getListOfOrders() != null) {
                            for (int i = 0; i < response.getListOfOrders().getOrders().size(); i++) {
                                // Matched case-insensitively against the two statuses named in the
                                // request filter. Any one match sets the flag, and the loop does
                                // not stop early.
                                if (response.getListOfOrders().getOrders().get(i).getStatus().equalsIgnoreCase("Pending") || response.getListOfOrders().getOrders().get(i).getStatus().equalsIgnoreCase("In Progress")) {
                                    isPendingOrderExist = true;
                                }
                            }
                        }
                        if (isPendingOrderExist) {
                            // The fragment maps "201" to its localized request-in-progress
                            // message.
                            getView2().onResultIgnored("201", "", getEndpointName());
                        } else {
                            changePlan(SelectedContract, upgradeToPostpaidItem, accountID);
                        }
                    }

                    @Override
                    public void onRemoteError(String code, String message) {
                        getView2().sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanOrderSummary, AnalyticsLabels.error + ":" + message);
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/services/order-status";
                    }

                }));
    }

    /**
     * Change plan
     */
    public void changePlan(Contract SelectedContract, UpgradeToPostpaidItem upgradeToPostpaidItem, String customerCode) {

        ChangeRatePlanRequest changeRatePlanRequest = new ChangeRatePlanRequest();
        changeRatePlanRequest.setSourceContractType(SelectedContract.getContractType());
        changeRatePlanRequest.setCurrentRPID(SelectedContract.getRateplanId());
        changeRatePlanRequest.setOperation(upgradeToPostpaidItem.getUpClassification());
        // "" + null gives the text "null", and replace strips it, so a missing favourite id is
        // sent as "". For example, 42 is sent as "42".
        changeRatePlanRequest.setFavouriteID(("" + upgradeToPostpaidItem.getFavouriteID()).replace("null", ""));
        changeRatePlanRequest.setNewRpCodePub(upgradeToPostpaidItem.getId());
        changeRatePlanRequest.setMsisdn(SelectedContract.getMSISDN());
        changeRatePlanRequest.setChannel("Du-App");
        changeRatePlanRequest.setAccountCode(customerCode);
        // The target price uses the same PlanFilters.getPrice value that the summary screen shows.
        changeRatePlanRequest.setTargetRatePlanMRC("" + PlanFilters.getPrice(upgradeToPostpaidItem));
        changeRatePlanRequest.setTargetRatePlanName(upgradeToPostpaidItem.getPlanSummaryEn());
        changeRatePlanRequest.setCurrentRatePlanName("" + SelectedContract.getRateplan());
        changeRatePlanRequest.setCurrentRatePlanMRC("" + currentPlanPrice);
        // Same null-to-empty conversion as the favourite id.
        changeRatePlanRequest.setTargetRatePlanCategory(("" + upgradeToPostpaidItem.getRatePlanCategory()).replace("null", ""));
        changeRatePlanRequest.setContractCode(SelectedContract.getContractCode());

        apiClient.getProfileRepository().changeRatePlan(changeRatePlanRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(createErrorCallback(
                new ResponseCallback<ChangeRatePlanResponse>() {

                    @Override
                    public void onSuccess2(ChangeRatePlanResponse response) {
                        // Success is reported only when the response carries no error object.
                        if (response.getError() == null) {
                            getView2().sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanOrderSummary, AnalyticsLabels.click + ":"+upgradeToPostpaidItem.getUpClassification()+"|" + SelectedContract.getRateplan() + ":" + upgradeToPostpaidItem.getId()+":" + PlanFilters.getPrice(upgradeToPostpaidItem));
                            getView2().showSuccess(getPendingReference(response, upgradeToPostpaidItem));
                        }
                    }

                    @Override
                    public void onRemoteError(String code, String message) {
                        getView2().onResultIgnored(code, message, getEndpointName());
                        getView2().sendRequest(getUpsellScreenName(), "Postpaid_Upsell_Order_Summary", "Error::"+message);
                    }

                    @Override
                    public String getRequestName() {
                        return "CHANGERATEPLAN";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/services/changeRatePlan";
                    }
                }
        ));
    }

    public String getPendingReference(ChangeRatePlanResponse response, UpgradeToPostpaidItem upgradeToPostpaidItem) {
        // A reference is returned only for a "Downgrade" whose return action is "TT". Every other
        // case yields "", which still reaches showSuccess.
        if (upgradeToPostpaidItem.getUpClassification().equalsIgnoreCase("Downgrade") && response.getJsonMemberReturn().getReferenceNumber() != null
                && response.getJsonMemberReturn().getAction().equalsIgnoreCase("TT")) {
            return response.getJsonMemberReturn().getReferenceNumber();
        }
        return "";
    }

    public void setCurrentPlanPrice(String price) {
        this.currentPlanPrice = price;
    }

    public void setUpgradeItem(UpgradeToPostpaidItem upgradeItem) {
        this.upgradeItem = upgradeItem;
    }
}
