/*
 * Public value holder for one postpaid bundle's balance, quota, expiry, status and offer name, all
 * set by the constructor.
 */
package lanmetec.duapp.datamodels.models.postpaid;

public class PostPaidBundle {
    /**
     * The constructor always overwrites the 0D default with its argument, and as a boxed Double
     * that argument may be null.
     */
    public Double balance = 0D;
    public Double quotaVolume;
    public String expireDate;
    public String instStatus;
    public String offernName;

    public PostPaidBundle(Double balance, Double quotaVolume, String expireDate, String instStatus, String offernName) {
        this.balance = balance;
        this.quotaVolume = quotaVolume;
        this.expireDate = expireDate;
        this.instStatus = instStatus;
        this.offernName = offernName;
    }
}
