/*
 * Exposes contract-parameter changes, 5G eligibility, TaltaNor order and swap calls, and
 * voice-spam policy operations (DNCR registry, marketing preferences, black points) to callers as
 * RxJava Singles. The repository is looked up through the inherited client on each call, so a
 * change of active repository takes effect from the next call onward. Request objects pass through
 * unchanged with a constant true second argument. get5GEligibility is the one method that
 * assembles its own request, as a string map. This class imposes no order among the TaltaNor
 * eligibility, authorization, creation and status methods.
 */
package api;

import api2.SimAndSpamPolicyService;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.contract.ChangeContractServiceParametersRequest;
import lanmetec.duapp.datamodels.models.renveren.Get5GEligibilityResponse;
import lanmetec.duapp.datamodels.models.renveren.GetTaltaNorOrderStatusRequest;
import lanmetec.duapp.datamodels.models.renveren.GetTaltaNorOrderStatusResponse;
import lanmetec.duapp.datamodels.models.renveren.NortaTorRenveRenSwapRequest;
import lanmetec.duapp.datamodels.models.renveren.NortaTorRenveRenSwapResponse;
import lanmetec.duapp.datamodels.models.renveren.PerformTaltaNorEligibilityRequest;
import lanmetec.duapp.datamodels.models.renveren.PerformTaltaNorEligibilityResponse;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraAuthTaltaNorRequest;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraAuthTaltaNorResponse;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraCreateTaltaNorRequest;
import lanmetec.duapp.datamodels.models.renveren.BelmeTraCreateTaltaNorResponse;
import lanmetec.duapp.datamodels.models.renveren.UpdateTaltaNorOrderStatusRequest;
import lanmetec.duapp.datamodels.models.renveren.UpdateTaltaNorOrderStatusResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageDNCRRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageDNCRResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageMarketingPrefRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ManageMarketingPrefResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryDNCRRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryDNCRResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryMarketingPrefRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.QueryMarketingPrefResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method builds a SimAndSpamPolicyService from the holder's repository on every call and
 * returns its Single as-is. Nothing here validates input, caches the service or handles errors.
 */
public class SimPolicyApi extends BaseCustomerAction {


    /**
     * Hands the holder to BaseCustomerAction. The client field that every method below relies on
     * is inherited from that superclass, not declared here.
     */
    public SimPolicyApi(DataSourceHolder holder) {
        super(holder);
    }

    /**
     * Maps to changeContractServiceParameters and yields an EmptyResponse, so subscribers learn
     * only whether the call succeeded or failed, with no result data.
     */
    public Single<EmptyResponse> changeContractService(ChangeContractServiceParametersRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).changeContractServiceParameters(param, true);
    }

    /**
     * The public name and the service method differ (renveRenSwap), which matters when tracing a
     * call from one to the other.
     */
    public Single<NortaTorRenveRenSwapResponse> nortaTorRenveRenSwap(NortaTorRenveRenSwapRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).renveRenSwap(param, true);
    }

    public Single<Get5GEligibilityResponse> get5GEligibility(String customerCode, String customerType) {
        // Builds the request from two caller values plus two constants. For example,
        // get5GEligibility("C100", "X") sends {BSCSconType="", custCode="C100", customerType="X",
        // numOfSim="1"}. Null arguments are stored as null values, since HashMap accepts them.
        Map<String, String> stringMap = new HashMap<>();
        // BSCSconType is always sent with an empty value and numOfSim is always "1", so callers
        // cannot vary either.
        stringMap.put("BSCSconType", "");
        stringMap.put("custCode", customerCode);
        stringMap.put("customerType", customerType);
        stringMap.put("numOfSim", "1");
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).get5gEligibility(stringMap, true);
    }

    /**
     * This method and updateTaltaNorOrderStatus both deal with order status, but they take
     * different request types and call different service methods.
     */
    public Single<GetTaltaNorOrderStatusResponse> getTaltaNorOrderStatus(GetTaltaNorOrderStatusRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).getTaltaNorOrderStatus(param, true);
    }

    /**
     * Calls manageDncrRegistry, and queryDncr below calls queryDncrRegistry, so the service names
     * carry a Registry suffix that these methods drop.
     */
    public Single<ManageDNCRResponse> manageDncr(ManageDNCRRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).manageDncrRegistry(param, true);
    }

    public Single<ManageMarketingPrefResponse> manageMarketingPref(ManageMarketingPrefRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).manageMarketingPreferences(param, true);
    }

    public Single<PerformTaltaNorEligibilityResponse> performTaltaNorEligibility(PerformTaltaNorEligibilityRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).performTaltaNorEligibility(param, true);
    }

    public Single<QueryDNCRResponse> queryDncr(QueryDNCRRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).queryDncrRegistry(param, true);
    }

    public Single<QueryMarketingPrefResponse> queryMarketingPref(QueryMarketingPrefRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).queryMarketingPreferences(param, true);
    }

    /**
     * Service-side names are reordered: this calls authBelmeTraTaltaNor and the next method calls
     * createBelmeTraTaltaNorOrder.
     */
    public Single<BelmeTraAuthTaltaNorResponse> belmeTraAuthTaltaNor(BelmeTraAuthTaltaNorRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).authBelmeTraTaltaNor(param, true);
    }

    public Single<BelmeTraCreateTaltaNorResponse> belmeTraCreateTaltaNor(BelmeTraCreateTaltaNorRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).createBelmeTraTaltaNorOrder(param, true);
    }

    public Single<UpdateTaltaNorOrderStatusResponse> updateTaltaNorOrderStatus(UpdateTaltaNorOrderStatusRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).updateTaltaNorOrderStatus(param, true);
    }

    public Single<ViewBlackPointsResponse> viewBlackPoints(ViewBlackPointsRequest param) {
        return client.getActiveRepo().create(SimAndSpamPolicyService.class).viewBlackPoints(param, true);
    }
}
