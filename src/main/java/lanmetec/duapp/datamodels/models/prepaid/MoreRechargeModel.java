/*
 * Holds one recharge offer: an amount of time, a validity, a price and a currency. All four are
 * set by a constructor and can be changed through setters without checks.
 */
package lanmetec.duapp.datamodels.models.prepaid;

public class MoreRechargeModel {
    private int timeVal, validity, price;
    private String currency;

    public MoreRechargeModel(int timeVal, int validity, int price, String currency) {
        this.timeVal = timeVal;
        this.validity = validity;
        this.price = price;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Returns the int field widened to float, so after setTimeVal(30) this reads back as 30.0f.
     */
    public float getTimeVal() {
        return timeVal;
    }

    public int getValidity() {
        return validity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTimeVal(int timeVal) {
        this.timeVal = timeVal;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    /**
     * The currency defaults to "AED"; the other three values are stored as given.
     */
    public MoreRechargeModel(int timeVal, int validity, int price) {
        this.currency = "AED";
        this.timeVal = timeVal;
        this.validity = validity;
        this.price = price;
    }
}
