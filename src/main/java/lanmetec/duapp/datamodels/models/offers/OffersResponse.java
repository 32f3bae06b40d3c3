/*
 * Top-level reply for fetching offers: Gson maps the getSuitableCampaign key onto a
 * SuitableCampaignWrapper, and this class adds only that field and its accessors to BaseResponse.
 */
package lanmetec.duapp.datamodels.models.offers;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffersResponse extends BaseResponse {

    /**
     * This stays null when the reply has no getSuitableCampaign key.
     */
    @Expose
    @SerializedName("getSuitableCampaign")
    private SuitableCampaignWrapper suitableCampaignWrapper;

    public SuitableCampaignWrapper getSuitableCampaignWrapper() {
        return suitableCampaignWrapper;
    }

    public void setSuitableCampaignWrapper(SuitableCampaignWrapper suitableCampaignWrapper) {
        this.suitableCampaignWrapper = suitableCampaignWrapper;
    }
}
