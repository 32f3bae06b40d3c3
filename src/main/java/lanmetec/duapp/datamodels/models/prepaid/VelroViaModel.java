/*
 * Holds one prepaid offer with a data amount, data and credit validity, a price and a currency,
 * all kept as text except the price. Two constructors fill different fields, and the setters
 * adjust them without checks.
 */
package lanmetec.duapp.datamodels.models.prepaid;

public class VelroViaModel {
    /**
     * unit is set by neither constructor, so it stays null until setUnit is called.
     */
    private String dataVal, unit, validityData, validityCredit, currency;
    private int price;

    /**
     * Leaves validityCredit null; the caller supplies the currency.
     */
    public VelroViaModel(String dataVal, String validityData, int price, String currency) {
        this.dataVal = dataVal;
        this.validityData = validityData;
        this.price = price;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDataVal() {
        return dataVal;
    }

    public int getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getValidityCredit() {
        return validityCredit;
    }

    public String getValidityData() {
        return validityData;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDataVal(String dataVal) {
        this.dataVal = dataVal;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValidityCredit(String validityCredit) {
        this.validityCredit = validityCredit;
    }

    public void setValidityData(String validityData) {
        this.validityData = validityData;
    }


    /**
     * This overload is told apart by its int price in fourth place rather than third. The currency
     * is fixed to "AED", and only unit stays null.
     */
    public VelroViaModel(String dataVal, String validityData, String validityCredit, int price) {
        this.currency = "AED";
        this.dataVal = dataVal;
        this.validityData = validityData;
        this.validityCredit = validityCredit;
        this.price = price;
    }
}
