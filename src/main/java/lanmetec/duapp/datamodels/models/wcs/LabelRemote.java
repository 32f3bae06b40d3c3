/*
 * Maps one label resource from JSON: a lookup key, an id and the label text in Arabic and English,
 * all kept as strings with plain getters and setters.
 */
package lanmetec.duapp.datamodels.models.wcs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String with no default, so each one is null when its key is missing from the
 * JSON.
 */
public class LabelRemote {

    @SerializedName("label_key")
    @Expose
    private String labelKey;

    @SerializedName("label_ar")
    @Expose
    private String labelAr;

    @SerializedName("label_en")
    @Expose
    private String labelEn;

    @SerializedName("id")
    @Expose
    private String id;


    public String getId() {
        return id;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }


    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }


    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }
}
