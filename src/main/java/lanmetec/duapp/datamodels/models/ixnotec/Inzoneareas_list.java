/*
 * Groups a Crs, an array of Features, a name and a type string behind unchecked getters and
 * setters. The features array is stored and returned by reference, and each field is null until
 * set.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

public class Inzoneareas_list {
    public Crs getCrs() {
        return crs;
    }

    public Features[] getFeatures() {
        return features;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setCrs(Crs crs) {
        this.crs = crs;
    }

    public void setFeatures(Features[] features) {
        this.features = features;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    private Crs crs;
    private Features[] features;
    private String name;
    private String type;
}
