package app.prepaid3;

import network.ApiCall;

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

/**
 * Each method gets PrepaidService from the networkManager client and returns the call it builds.
 */
public class PrepaidApi extends BaseCustomerAction {
    public PrepaidApi(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public ApiCall<GetAddOnResponse> fetchAddOn(Map<String, String> body) {
        // Every method here passes true as the last argument, except fetchPrepaidBundles, which
        // passes false.
        return networkManager.getClient().getService(PrepaidService.class).getAddOn(body, true);
    }

    public ApiCall<EligibleFlexiFlavorsResponse> fetchEligibleFlexiFlavors(EligibleFlexiFlavorRequest body) {
        return networkManager.getClient().getService(PrepaidService.class).getEligibleFlexiFlavors(body, true);
    }

    public ApiCall<GetEligibleBundlesResponse> fetchEligibleBundles(Map<String, String> body) {
        return networkManager.getClient().getService(PrepaidService.class).getEligibleBundles(body, true);
    }

    public ApiCall<VelroViaResponse> fetchPrepaidBundles() {
        // The request always sends an empty parameter map; no caller input reaches it.
        HashMap<String, String> params = new HashMap<>();
        return networkManager.getClient().getService(PrepaidService.class).getPrepaidBundles(params, false);

    }


    public ApiCall<VelroViaBalanceResponse> fetchVelroViaBalance(String ban) {

        // The second argument is fixed to "ALL"; only ban varies per call.
        return networkManager.getClient().getService(PrepaidService.class).getVelroViaBalance(ban, "ALL", true);
    }

    public ApiCall<PrepaidSettingsResponse> fetchPrepaidSettings(String msisdn) {
        return networkManager.getClient().getService(PrepaidService.class).getPrepaidSettings(msisdn, true);
    }


    public ApiCall<RequestAppExtAccessResponose> requestAppExtAccess(RequestAppExtAccessRequest request) {
        return networkManager.getClient().getService(PrepaidService.class).requestAppExtAccess(request, true);
    }

    public ApiCall<EmptyResponse> submitPlanUpdate(Map<String, Object> body, String statusEndPoint) {
        // statusEndPoint goes to the service beside the body.
        return networkManager.getClient().getService(PrepaidService.class).updatePlan(body, statusEndPoint, true);
    }

    /**
     * api for manage prepaid bundle
     */
    public ApiCall<EmptyResponse> manageVelroVia(ManageVelroViaRequest postPaidBundleRequest) {
        return networkManager.getClient().getService(PrepaidService.class).manageVelroVia(postPaidBundleRequest, true);
    }


    /**
     * api for manage prepaid line
     */
    public ApiCall<EmptyResponse> managePrepaidLine(ManagePrepaidLineRequest postPaidLineRequest) {
        return networkManager.getClient().getService(PrepaidService.class).managePrepaidLine(postPaidLineRequest, true);
    }


}
