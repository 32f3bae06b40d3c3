package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response;

import com.google.gson.annotations.SerializedName;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the home plan migration call: the order's reference. */
public class ZenreRixMigrationRes extends BaseResponse {

    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
