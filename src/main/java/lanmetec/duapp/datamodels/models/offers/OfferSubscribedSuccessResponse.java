/*
 * Top-level reply for joining a campaign: Gson maps the joinSuitableCampaignResponse key onto a
 * wrapper that holds the status, and any further fields come from BaseResponse.
 */
package lanmetec.duapp.datamodels.models.offers;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferSubscribedSuccessResponse extends BaseResponse {

    /**
     * This is null when the reply has no joinSuitableCampaignResponse key, so check it before
     * reading its status.
     */
    @Expose
    @SerializedName("joinSuitableCampaignResponse")
    private OfferSubscribedSuccessResponseWrapper joinSuitableCampaignResponse;

    public OfferSubscribedSuccessResponseWrapper getJoinSuitableCampaignResponse() {
        return joinSuitableCampaignResponse;
    }

    public void setJoinSuitableCampaignResponse(OfferSubscribedSuccessResponseWrapper joinSuitableCampaignResponse) {
        this.joinSuitableCampaignResponse = joinSuitableCampaignResponse;
    }
}
