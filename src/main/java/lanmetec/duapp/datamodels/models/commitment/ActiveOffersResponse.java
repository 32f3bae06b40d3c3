package lanmetec.duapp.datamodels.models.commitment;

import lanmetec.duapp.datamodels.models.BaseResponse;

import serialization.Expose;
import serialization.JsonKey;

/**
 * Adds one activeOffer to BaseResponse's fields; it stays null until assigned.
 */
public class ActiveOffersResponse extends BaseResponse {

    @Expose
    @JsonKey("activeOffer")
    private ActiveOffer activeOffer;

    public ActiveOffer getActiveOffer() {
        return activeOffer;
    }

    public void setActiveOffer(ActiveOffer activeOffer) {
        this.activeOffer = activeOffer;
    }
}
