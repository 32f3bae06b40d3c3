/*
 * Wraps one Inzoneareas_list object behind a getter and setter; it stays null until set.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

public class InzoneAreas {
    private Inzoneareas_list inzoneareas_list;

    public Inzoneareas_list getInzoneareas_list() {
        return inzoneareas_list;
    }

    public void setInzoneareas_list(Inzoneareas_list inzoneareas_list) {
        this.inzoneareas_list = inzoneareas_list;
    }
}
