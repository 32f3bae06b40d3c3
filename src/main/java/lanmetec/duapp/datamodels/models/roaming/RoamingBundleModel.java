/*
 * Holds one roaming bundle offer and carries no Gson annotations. Two constructors fill different
 * subsets of the six fields, and setters can change any of them afterwards. The first takes an
 * explicit currency and leaves validityCredit and unit null; the second fixes currency to "AED",
 * takes validityCredit and also leaves unit null. As a result, unit is set only through setUnit.
 */
package lanmetec.duapp.datamodels.models.roaming;

public class RoamingBundleModel {

    /**
     * Price is an int, so it holds whole numbers only; any fractional amount has to be rounded or
     * scaled before it is passed in.
     */
    private int price;
    private String currency;
    private String dataVal;
    private String unit;
    private String validityData;
    private String validityCredit;

    public RoamingBundleModel(String dataVal, String validityData, int price, String currency) {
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
     * The two constructors differ in parameter order, with price fourth here and third in the
     * other, so the argument types pick the overload. Example: new RoamingBundleModel(d, v, c, 30)
     * gives price 30, currency "AED", validityCredit c and unit null.
     */
    public RoamingBundleModel(String dataVal, String validityData, String validityCredit, int price) {
        currency = "AED";
        this.dataVal = dataVal;
        this.validityData = validityData;
        this.validityCredit = validityCredit;
        this.price = price;
    }

}
