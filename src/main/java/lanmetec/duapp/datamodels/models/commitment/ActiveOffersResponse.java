/*
 * Adds a single activeOffer object, read from the JSON key of that name, to the common fields
 * inherited from BaseResponse.
 */
package lanmetec.duapp.datamodels.models.commitment;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveOffersResponse extends BaseResponse {

    @Expose
    @SerializedName("activeOffer")
    private ActiveOffer activeOffer;

    public ActiveOffer getActiveOffer() {
        return activeOffer;
    }

    public void setActiveOffer(ActiveOffer activeOffer) {
        this.activeOffer = activeOffer;
    }
}
