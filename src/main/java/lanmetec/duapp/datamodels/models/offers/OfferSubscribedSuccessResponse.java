package lanmetec.duapp.datamodels.models.offers;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.Expose;
import wb.JsonKey;

/**
 * Response to joining a campaign, with the payload under "joinSuitableCampaignResponse". The
 * getter returns null until the field is set or parsed.
 */
public class OfferSubscribedSuccessResponse extends BaseResponse {

    @Expose
    @JsonKey("joinSuitableCampaignResponse")
    private OfferSubscribedSuccessResponseWrapper joinSuitableCampaignResponse;

    public OfferSubscribedSuccessResponseWrapper getJoinSuitableCampaignResponse() {
        return joinSuitableCampaignResponse;
    }

    public void setJoinSuitableCampaignResponse(OfferSubscribedSuccessResponseWrapper joinSuitableCampaignResponse) {
        this.joinSuitableCampaignResponse = joinSuitableCampaignResponse;
    }
}
