/*
 * Plain value holder for a bundle offer: five public ints set by the constructor, and nothing
 * checks that type is one of the two TYPE_ constants.
 */
package lanmetec.duapp.datamodels.models.postpaid;

public class Bundle {
    public static final int TYPE_ONETIME = 1;
    public static final int TYPE_RECURRING = 2;
    public int type;

    public int amount;
    public int data;
    public int validity;
    public int contract;


    public Bundle(int type, int amount, int data, int validity, int contract) {
        this.type = type;
        this.amount = amount;
        this.data = data;
        this.validity = validity;
        this.contract = contract;
    }
}
