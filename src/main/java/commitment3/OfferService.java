package commitment3;

import app.account.BaseCustomerAction;

import app.api.CommitmentApi;

import app.datasource.DataSourceHolder;

import app.reactive.ApiCall;

import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponseWrapper;
import lanmetec.duapp.datamodels.models.commitment.ManageOfferRequest;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferReq;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferRes;

import java.util.HashMap;
import java.util.Map;

public class OfferService extends BaseCustomerAction {
    public OfferService(DataSourceHolder holder) {
        super(holder);
    }

    public ApiCall<ViewPostRenewalOfferRes> viewPostRenewalOffer(ViewPostRenewalOfferReq viewPostRenewalOfferReq) {
        return client.getApiClient().createService(CommitmentApi.class).viewPostRenewalOffer(viewPostRenewalOfferReq, "application/json", true);
    }

    /**
     * Query parameters for the active offers call. A non-null broadband MSISDN is sent as
     * EITCContractId with fixedContractType B. Otherwise contractId is reused there with type S.
     */
    public ApiCall<ActiveOffersResponse> getActiveOffers(String contractId, String subMarket, String mobileBroadbandFixedMSISDN,
                                                         String contractType) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", contractId);
        params.put("targetChannel", "3");
        params.put("contractType", contractType);
        // Read from the session at call time, so it follows whichever user is current when the
        // call is built.
        params.put("customerType", client.getSession().getCustomerType());
        params.put("submarket", subMarket);
        params.put("channel", "DUAPP");
        if (mobileBroadbandFixedMSISDN != null) {
            params.put("EITCContractId", mobileBroadbandFixedMSISDN);
            params.put("fixedContractType", "B");
        } else {
            params.put("EITCContractId", contractId);
            params.put("fixedContractType", "S");
        }
        return client.getApiClient().createService(CommitmentApi.class).getActiveOffers(params, "application/json", true);
    }

    public ApiCall<CommitmentSuccessResponseWrapper> manageOffer(ManageOfferRequest request) {
        return client.getApiClient().createService(CommitmentApi.class).manageOffer(request, true);
    }
}
