package lanmetec.duapp.datamodels.models.ixnotec;

/**
 * The properties of a GeoJSON crs: the name of the coordinate system.
 */
public class CrsProperties {
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
}
