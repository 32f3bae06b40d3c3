/*
 * Sends a special-offer subscription for the chosen campaign and reports the result to its
 * OffersViewListener. The host first sets category, campaign, contract and main service number;
 * OfferSummaryFragment does this in createViewModel. onSubscribeClicked then sends an analytics
 * event, calls onNoOffers and runs subscribeCampaign. subscribeCampaign posts the request built by
 * buildManageRequest. On reply it takes the postpaid or prepaid success path, or shows an error
 * through onResultIgnored.
 */
package offers;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.offers.Campaign;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.offers.ManageCampaignRequest;
import lanmetec.duapp.datamodels.models.offers.OfferSubscribedSuccessResponse;

import app.account.RepositoryFactory;

import org.greenrobot.eventbus.EventBus;

import app.base2.BaseViewModel;

public class OfferSubscribePresenter extends BaseViewModel<OffersViewListener> {

    public static final String TAG;

    // Properties
    public Category category;
    public Campaign campaign;
    public Contract contract;
    public String mainServiceNumber;

    static {
        TAG = "k";
    }

    public OfferSubscribePresenter(RepositoryFactory androidApiFactory) {
        super(androidApiFactory);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Category and campaign must already be set, since both build the analytics label. In
     * OfferSummaryFragment, onNoOffers clears the session before the request starts.
     */
    public void onSubscribeClicked() {
        DuLogs.v(TAG, "Call Join Subscription API");
        getView2().sendRequest("CLMS Special Offers", getCategory().getDisplay() + " | Order Summary",
                "Choose this plan" + " | " + getCampaign().getCamExternalLabel());
        getView2().onNoOffers();
        subscribeCampaign();
    }

    /**
     * The request object is built on the calling thread; the network call runs on the io
     * scheduler, and every callback below runs on the main thread.
     */
    public final void subscribeCampaign() {
        apiClient.getSupportRepository().subscribeToCampaign(buildManageRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new BaseViewModel.ResponseCallback<
                        OfferSubscribedSuccessResponse>() {
                    @Override
                    public void onErrorCode(String responseCode, String responseMessage,
                                            int httpStatusCode) {
                        // super handles the error first; the view then gets an error screen with
                        // the code, the message and this callback's endpoint name.
                        super.onErrorCode(responseCode, responseMessage, httpStatusCode);
                        getView2().onResultIgnored(responseCode, responseMessage,
                                getEndpointName());
                    }

                    @Override
                    public void onSuccess2(OfferSubscribedSuccessResponse response) {
                        DuLogs.v(getTag(), response.toString());
                        // Only a status equal to "Activate", ignoring case, counts as success. Any
                        // other status gets a fixed message with an empty status code, still
                        // tagged with the endpoint name.
                        if (response.getJoinSuitableCampaignResponse().getStatus().equalsIgnoreCase("Activate")) {

                            // Check if this is Postpaid Offer
                            boolean isPostPaidCustomer = false;

                            // The postpaid path does not notify the host. The prepaid path calls
                            // onRetry, which reaches IxdaTiaListener, and both paths
                            // then show the success dialog.
                            if (getContract().isPostpaidMobile()) {
                                isPostPaidCustomer = true;
                                // Update Dashboard for postpaid
                                DuLogs.v(getTag(), "Update Dashboard Postpaid");
                                EventBus.getDefault().post(2);
                            } else {
                                DuLogs.v(getTag(), "Update Dashboard Prepaid");
                                getView2().onRetry();
                            }

                            // true selects the postpaid title and message in the view, false the
                            // prepaid ones.
                            getView2().onLoadingStateChanged(isPostPaidCustomer);
                        } else {
                            // Error Message without Status Code
                            DuLogs.v(getTag(), "Error in Buy Offer");
                            getView2().onResultIgnored("", "Could not buy the offer. Please try again later.", getEndpointName());
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "JOINSUITABLECAMPAIGN";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/offers/joinSuitableCampaign";
                    }
                }, 0));
    }

    /**
     * Assembles the join request from several sources: the session's customer code and type, the
     * contract's code and MSISDN, and the campaign's code, labels, id and offer sequence. It also
     * takes the category's id and purpose, plus fixed channel, user and dealer values. It needs
     * contract, campaign and category set first.
     */
    public final ManageCampaignRequest buildManageRequest() {
        ManageCampaignRequest manageCampaignRequest = new ManageCampaignRequest();
        manageCampaignRequest.setCustomerCode(apiClient.getSession().getSettings().getCustomerCode()); // Cus_Code
        manageCampaignRequest.setContractId(getContract().getContractCode());
        manageCampaignRequest.setCallingChannel("DuApp");
        manageCampaignRequest.setCamCode(getCampaign().getCamCode());
        manageCampaignRequest.setMsisdn(getContract().getMSISDN());
        manageCampaignRequest.setChannel("8");
        manageCampaignRequest.setMsisdnType("1"); // MSISDN_TYPE
        manageCampaignRequest.setLogId(getCategory().getId()); // CATEGORY_API_ID
        manageCampaignRequest.setOfferSequence(getCampaign().getOfferSequence());
        manageCampaignRequest.setCampaignPurpose(getCategory().getPurpose()); // PURPOSE
        manageCampaignRequest.setUserId("DUAPP");
        manageCampaignRequest.setDealerId("DG104");
        // The type is "1" only for a prepaid mobile contract and "2" for every other contract.
        manageCampaignRequest.setContractType(getContract().isPrepaidMobile()
                ? "1" : "2"); // CONTRACT_TYPE

        manageCampaignRequest.setReq1("");
        manageCampaignRequest.setReq2("");
        manageCampaignRequest.setReq3("");
        manageCampaignRequest.setReq4("");
        manageCampaignRequest.setReq5("");

        manageCampaignRequest.setCamLabel(getCampaign().getCamLabel());
        manageCampaignRequest.setCamExternalLabel(getCampaign().getCamExternalLabel());
        manageCampaignRequest.setCamExternalDescription(getCampaign().getCamExternalDescription());
        manageCampaignRequest.setCamId(getCampaign().getCamId());
        manageCampaignRequest.setCustomerType(apiClient.getSession().getSettings().getCustomerType());
        // Passed through unchanged; it is null if the fragment arguments had no
        // "bundleMainServiceNumber".
        manageCampaignRequest.setMainServiceNumber(getMainServiceNumber());

        return manageCampaignRequest;
    }

    public String getCamExternalLabel2() {
        return getCampaign().getCamExternalLabel();
    }

    /**
     * Read by OfferSummaryFragment.setupOrderSummary to choose its postpaid or prepaid branch;
     * contract must be set before this is called.
     */
    public boolean isPostpaid() {
        return getContract().isPostpaidMobile();
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public String getMainServiceNumber() {
        return mainServiceNumber;
    }

    public void setMainServiceNumber(String mainServiceNumber) {
        this.mainServiceNumber = mainServiceNumber;
    }
}
