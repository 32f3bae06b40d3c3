package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import json.Expose;
import json.JsonKey;

/**
 * Plain JSON model, not Parcelable; both fields stay null until set.
 */
public class Level {

    @JsonKey("level")
    @Expose
    private String level;

    @JsonKey("sequenceNo")
    @Expose
    private String sequenceNo;

    public String getLevel() {
        return level;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }
}
