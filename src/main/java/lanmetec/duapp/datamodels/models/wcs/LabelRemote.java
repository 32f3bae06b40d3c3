package lanmetec.duapp.datamodels.models.wcs;

import wb.Expose;
import wb.JsonKey;

/**
 * One label entry. Every field, id included, is a string and stays null when its key is missing
 * from the payload.
 */
public class LabelRemote {

    @JsonKey("label_key")
    @Expose
    private String labelKey;

    @JsonKey("label_ar")
    @Expose
    private String labelAr;

    @JsonKey("label_en")
    @Expose
    private String labelEn;

    @JsonKey("id")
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
