/*
 * Maps one fixed-plan entry from JSON, keeping the product id "prodID" and the "speed" value both
 * as strings exactly as received, with no parsing or checks.
 */
package lanmetec.duapp.datamodels.models.wcs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedPlanRemote {
    @SerializedName("prodID")
    @Expose
    private String prodID;

    @SerializedName("speed")
    @Expose
    private String speed;

    public String getProdID() {
        return prodID;
    }

    public String getSpeed() {
        return speed;
    }

    public void setProdID(String prodID) {
        this.prodID = prodID;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
