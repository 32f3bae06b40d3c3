package lanmetec.duapp.datamodels.models.wcs;

import java.util.ArrayList;
import java.util.List;

import wb.Expose;
import wb.JsonKey;

/**
 * Does not extend BaseResponse. The labels list starts empty rather than null.
 */
public class LabelResourceResponse{

    @JsonKey("Labels")
    @Expose
    private List<LabelRemote> labels = new ArrayList<LabelRemote>();

    public List<LabelRemote> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelRemote> labels) {
        this.labels = labels;
    }

}
