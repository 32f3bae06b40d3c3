package lanmetec.duapp.datamodels.models.ixnotec;

/**
 * One GeoJSON feature of the in-zone areas; its properties carry the area's name.
 */
public class Features {
    public Properties getProperties() {
        return properties;
    }

    private Properties properties;

    public static class Properties {
        public String getName() {
            return name;
        }

        private String name;
    }
}
