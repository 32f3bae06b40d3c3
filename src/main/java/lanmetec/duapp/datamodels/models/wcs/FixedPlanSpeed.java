/*
 * Wraps the "fixedplans_list" array of FixedPlanRemote entries; the list stays null when the key
 * is absent, so callers of getFixedplansList must check for null.
 */
package lanmetec.duapp.datamodels.models.wcs;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedPlanSpeed {

    @SerializedName("fixedplans_list")
    @Expose
    private List<FixedPlanRemote> fixedplansList = null;

    public List<FixedPlanRemote> getFixedplansList() {
        return fixedplansList;
    }

    public void setFixedplansList(List<FixedPlanRemote> fixedplansList) {
        this.fixedplansList = fixedplansList;
    }

}
