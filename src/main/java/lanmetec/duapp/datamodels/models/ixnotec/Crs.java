/*
 * Holds a CrsProperties object and a type string behind plain getters and setters, which store
 * arguments as given with no checks.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

public class Crs {
    public CrsProperties getProperties() {
        return properties;
    }

    public String getType() {
        return type;
    }

    public void setProperties(CrsProperties properties) {
        this.properties = properties;
    }

    public void setType(String type) {
        this.type = type;
    }

    private CrsProperties properties;
    private String type;
}
