/*
 * Holds one extra-data offer for display: an amount with its unit, a validity, and a price in a
 * currency. It is a plain mutable holder with no checks. Either constructor fills every field, and
 * the setters change them later.
 */
package lanmetec.duapp.datamodels.models.prepaid;

public class MoreDataModel {
    /**
     * A float so that fractional amounts such as 1.5 can be held; the separate unit string says
     * what the number counts.
     */
    private float dataVal;
    private String unit;
    private int validity, price;
    private String currency;

    public MoreDataModel(float dataVal, String unit, int validity, int price, String currency) {
        this.dataVal = dataVal;
        this.unit = unit;
        this.validity = validity;
        this.price = price;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public float getDataVal() {
        return dataVal;
    }

    public int getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getValidity() {
        return validity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDataVal(float dataVal) {
        this.dataVal = dataVal;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    /**
     * Same as the five-argument constructor, with the currency fixed to "AED".
     */
    public MoreDataModel(float dataVal, String unit, int validity, int price) {
        this.dataVal = dataVal;
        this.unit = unit;
        this.validity = validity;
        this.price = price;
        this.currency = "AED";
    }
}
