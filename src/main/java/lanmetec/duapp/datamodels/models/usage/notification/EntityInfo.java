package lanmetec.duapp.datamodels.models.usage.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One key/value pair of a threshold level, such as Level or SequenceNo.
 */
public class EntityInfo {
    @Expose
    @SerializedName("ParamKey")
    private String paramKey;

    @Expose
    @SerializedName("ParamValue")
    private String paramValue;

    public String getParamKey() {
        return this.paramKey;
    }

    public String getParamValue() {
        return this.paramValue;
    }
}
