/*
 * Holds a prepaid plan summary as five display strings: time amount and expiry, data amount and
 * expiry, and a status.
 */
package lanmetec.duapp.datamodels.models.prepaid;

public class PrePaidPlan {
    /**
     * All values are kept as text exactly as passed in. Nothing parses them as numbers or dates,
     * so any formatting is the caller's job.
     */
    private String timeAmnt, timeExpire, dataAmnt, dataExpire, status;

    /**
     * The only constructor requires all five values. Any of them may be null, since none is
     * checked.
     */
    public PrePaidPlan(String timeAmnt, String timeExpire, String dataAmnt, String dataExpire, String status) {
        this.timeAmnt = timeAmnt;
        this.timeExpire = timeExpire;
        this.dataAmnt = dataAmnt;
        this.dataExpire = dataExpire;
        this.status = status;
    }

    public String getDataAmnt() {
        return dataAmnt;
    }

    public String getDataExpire() {
        return dataExpire;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeAmnt() {
        return timeAmnt;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    public void setDataAmnt(String dataAmnt) {
        this.dataAmnt = dataAmnt;
    }

    public void setDataExpire(String dataExpire) {
        this.dataExpire = dataExpire;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeAmnt(String timeAmnt) {
        this.timeAmnt = timeAmnt;
    }

    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

}
