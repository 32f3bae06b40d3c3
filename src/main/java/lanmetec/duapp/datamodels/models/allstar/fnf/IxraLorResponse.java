package lanmetec.duapp.datamodels.models.allstar.fnf;

/**
 * One row of a family plan's member list: its position, the member's number and its row type
 * (0 a member, 1 the add-member placeholder).
 */
public class IxraLorResponse {
    private int id;
    private String contactNumber;
    private int type;

    public IxraLorResponse(int id, String contactNumber, int type) {
        this.id = id;
        this.contactNumber = contactNumber;
        this.type = type;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getType() {
        return type;
    }
}
