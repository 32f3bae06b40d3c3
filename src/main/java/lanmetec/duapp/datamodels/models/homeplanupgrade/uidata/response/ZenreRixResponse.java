package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the home plan lookup: the home plans offered. */
public class ZenreRixResponse extends BaseResponse {

    @SerializedName("HomeWirelessPlans")
    private List<ZenreRixPlan> plans = new ArrayList<>();

    public List<ZenreRixPlan> getPlans() {
        return plans;
    }
}
