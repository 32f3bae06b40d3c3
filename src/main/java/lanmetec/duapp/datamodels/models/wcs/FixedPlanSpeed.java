package lanmetec.duapp.datamodels.models.wcs;

import java.util.List;

import wb.Expose;
import wb.JsonKey;

public class FixedPlanSpeed {

    /**
     * Stays null when the key is absent, so callers must null-check before iterating.
     */
    @JsonKey("fixedplans_list")
    @Expose
    private List<FixedPlanRemote> fixedplansList = null;

    public List<FixedPlanRemote> getFixedplansList() {
        return fixedplansList;
    }

    public void setFixedplansList(List<FixedPlanRemote> fixedplansList) {
        this.fixedplansList = fixedplansList;
    }

}
