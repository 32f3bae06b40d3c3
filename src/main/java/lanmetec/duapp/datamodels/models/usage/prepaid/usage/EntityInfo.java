package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One key/value pair that names the subscriber of a usage request, such as msisdn.
 */
public class EntityInfo {
    @SerializedName("paramKey")
    @Expose
    private String paramKey;

    @SerializedName("paramValue")
    @Expose
    private String paramValue;

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
