/*
 * Top-level fixed-plan response that extends BaseResponse with the "FixedPlans" array, each
 * FixedPlanSpeed holding its own FixedPlanRemote list.
 */
package lanmetec.duapp.datamodels.models.wcs;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedPlanSpeedResponse extends BaseResponse {
    @SerializedName("FixedPlans")
    @Expose
    private List<FixedPlanSpeed> fixedPlans = null;

    public List<FixedPlanSpeed> getFixedPlans() {
        return fixedPlans;
    }

    public void setFixedPlans(List<FixedPlanSpeed> fixedPlans) {
        this.fixedPlans = fixedPlans;
    }
}
