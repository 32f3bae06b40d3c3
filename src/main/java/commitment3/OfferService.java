/*
 * Wraps the commitment offer calls of CommitmentApi; each method creates the API from the client's
 * active repository and returns its RxJava Single without further handling. getActiveOffers first
 * gathers its query parameters in a map. That map mixes the caller's arguments, the customer type
 * read from the client settings and fixed channel values. The other two calls pass their request
 * object through unchanged.
 */
package commitment3;

import app.account.BaseCustomerAction;

import app.api.CommitmentApi;

import app.datasource.DataSourceHolder;

import io.reactivex.Single;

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

    public Single<ViewPostRenewalOfferRes> viewPostRenewalOffer(ViewPostRenewalOfferReq viewPostRenewalOfferReq) {
        return client.getActiveRepo().create(CommitmentApi.class).viewPostRenewalOffer(viewPostRenewalOfferReq, "application/json", true);
    }

    public Single<ActiveOffersResponse> getActiveOffers(String contractId, String subMarket, String mobileBroadbandFixedMSISDN,
                                                         String contractType) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", contractId);
        params.put("targetChannel", "3");
        params.put("contractType", contractType);
        params.put("customerType", client.getSettings().getCustomerType());
        params.put("submarket", subMarket);
        params.put("channel", "DUAPP");
        // A non-null broadband fixed number becomes EITCContractId with fixedContractType B. When
        // it is null, the contract id itself is reused and the type is S. For example, contractId
        // C1 with no fixed number sends EITCContractId=C1 and fixedContractType=S.
        if (mobileBroadbandFixedMSISDN != null) {
            params.put("EITCContractId", mobileBroadbandFixedMSISDN);
            params.put("fixedContractType", "B");
        } else {
            params.put("EITCContractId", contractId);
            params.put("fixedContractType", "S");
        }
        return client.getActiveRepo().create(CommitmentApi.class).getActiveOffers(params, "application/json", true);
    }

    public Single<CommitmentSuccessResponseWrapper> manageOffer(ManageOfferRequest request) {
        return client.getActiveRepo().create(CommitmentApi.class).manageOffer(request, true);
    }
}
