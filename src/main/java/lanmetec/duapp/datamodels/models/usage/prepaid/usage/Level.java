/*
 * Plain Gson model that pairs a level string with a sequence-number string, read from the JSON
 * keys level and sequenceNo. Both fields start null, and nothing here parses or checks them.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Level {

    @SerializedName("level")
    @Expose
    private String level;

    @SerializedName("sequenceNo")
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
