/*
 * Pairs a type string with a four-level nested array of coordinates held as strings rather than
 * numbers.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

public class Geometry {
    public String[][][][] getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }

    public void setCoordinates(String[][][][] coordinates) {
        this.coordinates = coordinates;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stored and returned by reference, so edits made through getCoordinates() change this object.
     */
    private String[][][][] coordinates;
    private String type;
}
