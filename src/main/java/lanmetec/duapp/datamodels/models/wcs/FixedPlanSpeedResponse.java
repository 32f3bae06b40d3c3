package lanmetec.duapp.datamodels.models.wcs;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import wb.Expose;
import wb.JsonKey;

public class FixedPlanSpeedResponse extends BaseResponse {
    /**
     * Null by default, unlike the lists that start empty elsewhere. A missing key leaves it null.
     */
    @JsonKey("FixedPlans")
    @Expose
    private List<FixedPlanSpeed> fixedPlans = null;

    public List<FixedPlanSpeed> getFixedPlans() {
        return fixedPlans;
    }

    public void setFixedPlans(List<FixedPlanSpeed> fixedPlans) {
        this.fixedPlans = fixedPlans;
    }
}
