/*
 * Thin request wrappers for prepaid features. Each call creates a PrepaidService from the
 * inherited client's currently active repository and returns that service's Single without
 * changing it. Because the service is created per call, a change of active repository applies to
 * the next request. The trailing boolean passed to the service is true for every method except
 * fetchPrepaidBundles, which passes false.
 */
package app.prepaid3;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorRequest;
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorsResponse;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse;
import lanmetec.duapp.datamodels.models.ixralor.getaddon.GetAddOnResponse;
import lanmetec.duapp.datamodels.models.prepaidsettings.PrepaidSettingsResponse;
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessRequest;
import lanmetec.duapp.datamodels.models.troublshootfixedservices.RequestAppExtAccessResponose;

import java.util.HashMap;
import java.util.Map;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

import api2.PrepaidService;

public class PrepaidApi extends BaseCustomerAction {
    /**
     * The holder goes to BaseCustomerAction, which supplies the client field that every method
     * here uses.
     */
    public PrepaidApi(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    /**
     * The caller's map is passed through as the request body, so the caller chooses its keys.
     */
    public Single<GetAddOnResponse> fetchAddOn(Map<String, String> body) {
        return client.getActiveRepo().create(PrepaidService.class).getAddOn(body, true);
    }

    public Single<EligibleFlexiFlavorsResponse> fetchEligibleFlexiFlavors(EligibleFlexiFlavorRequest body) {
        return client.getActiveRepo().create(PrepaidService.class).getEligibleFlexiFlavors(body, true);
    }

    public Single<GetEligibleBundlesResponse> fetchEligibleBundles(Map<String, String> body) {
        return client.getActiveRepo().create(PrepaidService.class).getEligibleBundles(body, true);
    }

    public Single<VelroViaResponse> fetchPrepaidBundles() {
        // Always sends an empty map, unlike the other map-based calls, which take the caller's
        // body.
        HashMap<String, String> params = new HashMap<>();
        return client.getActiveRepo().create(PrepaidService.class).getPrepaidBundles(params, false);

    }


    public Single<VelroViaBalanceResponse> fetchVelroViaBalance(String ban) {

        // Sends the given ban together with the fixed "ALL" argument.
        return client.getActiveRepo().create(PrepaidService.class).getVelroViaBalance(ban, "ALL", true);
    }

    public Single<PrepaidSettingsResponse> fetchPrepaidSettings(String msisdn) {
        return client.getActiveRepo().create(PrepaidService.class).getPrepaidSettings(msisdn, true);
    }


    public Single<RequestAppExtAccessResponose> requestAppExtAccess(RequestAppExtAccessRequest request) {
        return client.getActiveRepo().create(PrepaidService.class).requestAppExtAccess(request, true);
    }

    public Single<EmptyResponse> submitPlanUpdate(Map<String, Object> body, String statusEndPoint) {
        // The body accepts values of any type, and statusEndPoint is passed to the service beside
        // it.
        return client.getActiveRepo().create(PrepaidService.class).updatePlan(body, statusEndPoint, true);
    }

    /**
     * api for manage prepaid bundle
     */
    public Single<EmptyResponse> manageVelroVia(ManageVelroViaRequest postPaidBundleRequest) {
        return client.getActiveRepo().create(PrepaidService.class).manageVelroVia(postPaidBundleRequest, true);
    }


    /**
     * api for manage prepaid line
     */
    public Single<EmptyResponse> managePrepaidLine(ManagePrepaidLineRequest postPaidLineRequest) {
        return client.getActiveRepo().create(PrepaidService.class).managePrepaidLine(postPaidLineRequest, true);
    }


}
