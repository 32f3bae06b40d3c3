package lanmetec.duapp.datamodels.models.offers;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.Expose;
import wb.JsonKey;

/**
 * Response for the suitable-campaign lookup. The payload is read from the "getSuitableCampaign"
 * key and stays null until it is set or parsed.
 */
public class OffersResponse extends BaseResponse {

    @Expose
    @JsonKey("getSuitableCampaign")
    private SuitableCampaignWrapper suitableCampaignWrapper;

    public SuitableCampaignWrapper getSuitableCampaignWrapper() {
        return suitableCampaignWrapper;
    }

    public void setSuitableCampaignWrapper(SuitableCampaignWrapper suitableCampaignWrapper) {
        this.suitableCampaignWrapper = suitableCampaignWrapper;
    }
}
