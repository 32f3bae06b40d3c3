/*
 * Sends a roaming bundle purchase for the summary fragment. Prepaid purchases go through the
 * prepaid-line repository with an ADD_BUNDLE request built from session settings. Postpaid
 * purchases go through the data-bundle repository with a BUY request. Both run on the IO scheduler
 * and report on the main thread. On success they post a number on the default EventBus, log
 * analytics and call onBundleBought. On a remote error they let the base callback handle it and
 * log the error code.
 */
package app.roaming;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;

import java.util.ArrayList;

import app.util2.AppUtils2;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

import app.analytics.AnalyticsLabels;

public class RoamingOrderSummaryViewModel extends BaseViewModel<RoamingOrderSummaryView> {

    public androidx.lifecycle.MutableLiveData<Boolean> processing = new androidx.lifecycle.MutableLiveData<>();

    public RoamingOrderSummaryViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * The customer code and ID come from the session settings rather than from the caller, and the
     * customer type label is derived from the code.
     */
    public final ManagePrepaidLineRequest buildPrepaidLineRequest(String msisdn, PrepaidDataBundle bundle) {
        String customerCode = apiClient.getSession().getSettings().getCustomerCode();
        String customerId = apiClient.getSession().getSettings().getCustomerId();
        String customerType = AppUtils2.getCustomerTypeLabel(customerCode);
        ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        request.setMsisdn(msisdn);
        request.setCustomerType(customerType);
        request.setCustomerID(customerId);
        request.setCustomerCode(customerCode);
        // The fee goes in as the amount and the bundle's sequence number as the only parameter.
        request.setOperationCode("ADD_BUNDLE");
        request.setAmount(bundle.getMonthFee());
        ArrayList<String> params = new ArrayList<>();
        params.add(bundle.getBundleSeqNum());
        request.setParams(params);
        return request;
    }

    /**
     * The caller supplies customer type, contract and recurrence; the customer code and ID still
     * come from the session. The request is always marked as a postpaid purchase of a service that
     * is not yet active.
     */
    public void buyPostpaidBundle(String customerType, String msisdn, String contractCode, boolean recurring, EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        ManageDataBundleRequest bundleRequest = new ManageDataBundleRequest();
        bundleRequest.setCustomerType(customerType);
        bundleRequest.setAccountType("Postpaid");
        bundleRequest.setActionType("BUY");
        bundleRequest.setMsisdn(msisdn);
        bundleRequest.setBundleName(bundle.getOfferName());
        bundleRequest.setNewBundle(bundle.getOfferId());
        bundleRequest.setServiceId(bundle.getServiceId());
        bundleRequest.setIsServiceActive(false);
        bundleRequest.setRecurring(recurring);
        bundleRequest.setContractCode(contractCode);
        bundleRequest.setCustomerCode(apiClient.getSession().getSettings().getCustomerCode());
        bundleRequest.setCustomerId(apiClient.getSession().getSettings().getCustomerId());
        // The fee is sent as formatted decimal text; for HAJ18 it is the 350 set in the fragment.
        bundleRequest.setBundleValue(AppUtils2.formatDecimal(bundle.getMonthFee()));
        // The request name and endpoint below only describe this call to the shared response
        // callback; the repository call takes the request object and the "roaming" label.
        apiClient.getProfileRepository().manageDataBundle(bundleRequest, "roaming").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<EmptyResponse>() {
            @Override
            public String getRequestName() {
                return "MANAGEDATABUNDLES";
            }

            @Override
            public String getEndpointName() {
                return "v2/services/bundle";
            }

            @Override
            public void onSuccess2(EmptyResponse builder) {
                // Posts 2 on the default EventBus for subscribers after a postpaid purchase; the
                // prepaid path posts 3.
                org.greenrobot.eventbus.EventBus.getDefault().post(2);
                getView2().sendRequest(AnalyticsLabels.roamingBundleOrderSummary2, AnalyticsLabels.subscribeButton, AnalyticsLabels.subscribe);
                getView2().onBundleBought();
            }

            // The base handling runs first, then the error code is logged under the
            // subscribe-error label.
            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                super.onRemoteError(errorCode, errorMessage);
                getView2().sendRequest(AnalyticsLabels.roamingBundleOrderSummary2, AnalyticsLabels.errorInSubscribeBundle, errorCode);
            }
        }));
    }

    /**
     * Builds the prepaid line request from the session and bundle, then sends it the same way as
     * the postpaid purchase.
     */
    public void addVelroVia(String msisdn, PrepaidDataBundle bundle) {
        apiClient.getCardRepository().managePrepaidLine(buildPrepaidLineRequest(msisdn, bundle))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(3);
                        getView2().sendRequest(AnalyticsLabels.roamingBundleOrderSummary2, AnalyticsLabels.subscribeButton, AnalyticsLabels.subscribe);
                        getView2().onBundleBought();
                    }

                    @Override
                    public String getRequestName() {
                        return "MANAGEPREPAIDLINE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/managePrepaidLine";
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.roamingBundleOrderSummary2, AnalyticsLabels.errorInSubscribeBundle, errorCode);
                    }
                }));
    }

}
