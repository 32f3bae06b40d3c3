/*
 * Holds eight string attributes, several with capitalised or underscored names kept as they stand.
 * Each has a getter, and a setter that stores its argument as given, null included.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

public class Properties {
    public String getAltitudeMode() {
        return altitudeMode;
    }

    public String getCommonName() {
        return CommonName;
    }

    public String getDescription() {
        return description;
    }

    public String getField_1() {
        return Field_1;
    }

    public String getName() {
        return Name;
    }

    public String getPROJECT_NAME() {
        return PROJECT_NAME;
    }

    public String getPROJECT_STATUS() {
        return PROJECT_STATUS;
    }

    public String getPROJECT_TYPE() {
        return PROJECT_TYPE;
    }

    public void setAltitudeMode(String altitudeMode) {
        this.altitudeMode = altitudeMode;
    }

    /**
     * The parameter commonName differs from the field CommonName only in case, and Java treats
     * them as different identifiers, so this plain assignment reaches the field without this.
     */
    public void setCommonName(String commonName) {
        CommonName = commonName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setField_1(String field_1) {
        Field_1 = field_1;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPROJECT_NAME(String PROJECT_NAME) {
        this.PROJECT_NAME = PROJECT_NAME;
    }

    public void setPROJECT_STATUS(String PROJECT_STATUS) {
        this.PROJECT_STATUS = PROJECT_STATUS;
    }

    public void setPROJECT_TYPE(String PROJECT_TYPE) {
        this.PROJECT_TYPE = PROJECT_TYPE;
    }

    /**
     * These fields carry no annotations, so any mapper that matches JSON keys to field names would
     * need keys spelled exactly like these, capitals and underscores included.
     */
    private String Name;
    private String description;
    private String altitudeMode;
    private String CommonName;
    private String Field_1;
    private String PROJECT_NAME;
    private String PROJECT_STATUS;
    private String PROJECT_TYPE;
}
