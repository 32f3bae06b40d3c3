/*
 * Holds the "Labels" array as a list of LabelRemote; the list starts empty rather than null, and
 * setLabels swaps the whole list.
 */
package lanmetec.duapp.datamodels.models.wcs;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabelResourceResponse{

    @SerializedName("Labels")
    @Expose
    private List<LabelRemote> labels = new ArrayList<LabelRemote>();

    public List<LabelRemote> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelRemote> labels) {
        this.labels = labels;
    }

}
