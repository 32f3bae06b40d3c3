/*
 * Wraps campaign and bundle endpoints for one customer. Each method puts its parameters into a
 * string header map and creates a CampaignService proxy from the client's active repository on
 * every call. It then returns the endpoint's RxJava Single without subscribing, so the caller
 * decides when the request runs and on which scheduler. Every call passes a boolean flag alongside
 * the headers. That flag is true everywhere except the hardware migration code request, which
 * passes false.
 */
package app.api;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.offers.ManageCampaignRequest;
import lanmetec.duapp.datamodels.models.offers.OfferSubscribedSuccessResponse;
import lanmetec.duapp.datamodels.models.offers.OffersResponse;
import lanmetec.duapp.datamodels.models.pretopost.EligibleRatePlanResponse;
import lanmetec.duapp.datamodels.models.pretopost.HwMigrationCodeResponse;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;
import api2.CampaignService;

import java.util.HashMap;
import java.util.Map;

public class OffersService extends BaseCustomerAction {

    public OffersService(DataSourceHolder client) {
        super(client);
    }

    /**
     * Only the msisdn header is sent.
     */
    public Single<EligibleDataBundleResponse> fetchEligibleDataBundles(String msisdn) {
        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("msisdn", msisdn);
        boolean isGet = true;
        return client.getActiveRepo().create(CampaignService.class).getRoamingBundle(headerInfo, isGet);

    }

    /**
     * Same endpoint as fetchEligibleDataBundles, with an extra mcc header.
     */
    public Single<EligibleDataBundleResponse> fetchEligibleDataBundlesByMcc(String msisdn, String mcc) {
        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("msisdn", msisdn);
        headerInfo.put("mcc", mcc);

        boolean isGet = true;
        return client.getActiveRepo().create(CampaignService.class).getRoamingBundle(headerInfo, isGet);
    }

    public Single<EligibleRatePlanResponse> fetchEligibleRatePlans(String customerId, String msisdn, String currentRatePlan, Boolean isEligibleForDownGrade, String contractCode) {
        boolean isGet = true;
        Map<String, String> headerInfo = new HashMap<>();
        // String.valueOf on a null Boolean yields the text "null", so a missing flag is still sent
        // as a header value.
        headerInfo.put("downgradeFlag", String.valueOf(isEligibleForDownGrade));
        headerInfo.put("customerId", customerId);
        headerInfo.put("msisdn", msisdn);
        headerInfo.put("currentPlanId", currentRatePlan);
        headerInfo.put("contractCode", contractCode);
        return client.getActiveRepo().create(CampaignService.class).getEligibleRatePlan(headerInfo, isGet);
    }

    public Single<HwMigrationCodeResponse> fetchHwMigrationCode() {
        // Sends no headers and uses a false flag, unlike the other calls.
        return client.getActiveRepo().create(CampaignService.class).getHwMigrationCode(false);
    }


    public Single<OffersResponse> fetchOffers(String customerNumber, String customerType, boolean isArabicEnabled) {
        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("msisdn", customerNumber);
        // The language header is "2" when Arabic is enabled and "1" otherwise. msisdnType and
        // channel are sent as fixed values.
        headerInfo.put("language", isArabicEnabled ? "2" : "1");
        headerInfo.put("msisdnType", "1");
        headerInfo.put("channel", "8");
        // The customerType argument is sent under the mainServiceNumber header.
        headerInfo.put("mainServiceNumber", customerType);

        boolean enable = true;
        return client.getActiveRepo().create(CampaignService.class).getSuitableCampaigns(headerInfo, enable);
    }

    public Single<OfferSubscribedSuccessResponse> subscribeToCampaign(
            ManageCampaignRequest subscriptionRequest) {
        // The subscription request is passed through unchanged as the call's body argument.
        return client.getActiveRepo().create(CampaignService.class).joinSuitableCampaign(subscriptionRequest, true);
    }

}
