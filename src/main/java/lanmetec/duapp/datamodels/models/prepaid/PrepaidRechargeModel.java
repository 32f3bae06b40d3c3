/*
 * Describes one prepaid recharge card for display. It is built through one of three constructors,
 * each filling a different subset of fields: either data and credit values with their validity, or
 * a title with up to four benefit lines and three badge flags. Fields a constructor leaves out
 * stay null, zero or false, so readers must handle whichever form the card was built with.
 */
package lanmetec.duapp.datamodels.models.prepaid;

public class PrepaidRechargeModel {
    /**
     * price has no setter and is fixed at construction. extraCreditBalance is set by no
     * constructor, so it reads 0 until setExtraCreditBalance is called.
     */
    private int  price, extraCreditBalance;
    private String youGetTitle, youGetIndex1, youGetIndex2, youGetIndex3, youGetIndex4, dataValue, dataValidity, creditValue, creditValidity;
    /**
     * All three flags default to false, and only the nine-argument constructor sets them. There is
     * no setter, so they cannot change afterwards.
     */
    private boolean isPopular = false, isUnlimited = false, isBestValue = false;


    /**
     * Fills the data and credit form. youGetTitle and all four youGetIndex lines stay null, and
     * the flags stay false.
     */
    public PrepaidRechargeModel(int price, String dataValue, String dataValidity, String creditValue, String creditValidity) {
        this.price = price;
        this.dataValue = dataValue;
        this.dataValidity = dataValidity;
        this.creditValue = creditValue;
        this.creditValidity = creditValidity;

    }

    public String getCreditValidity() {
        return creditValidity;
    }

    public String getCreditValue() {
        return creditValue;
    }

    public String getDataValidity() {
        return dataValidity;
    }

    public String getDataValue() {
        return dataValue;
    }

    public int getExtraCreditBalance() {
        return extraCreditBalance;
    }

    public int getPrice() {
        return price;
    }

    public String getYouGetIndex1() {
        return youGetIndex1;
    }

    public String getYouGetIndex2() {
        return youGetIndex2;
    }

    public String getYouGetIndex3() {
        return youGetIndex3;
    }

    public String getYouGetIndex4() {
        return youGetIndex4;
    }

    /**
     * Null when the card came from the data and credit constructor.
     */
    public String getYouGetTitle() {
        return youGetTitle;
    }

    public boolean isBestValue() {
        return isBestValue;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setCreditValidity(String creditValidity) {
        this.creditValidity = creditValidity;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    public void setDataValidity(String dataValidity) {
        this.dataValidity = dataValidity;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    /**
     * The only way to give extraCreditBalance a value other than 0.
     */
    public void setExtraCreditBalance(int extraCreditBalance) {
        this.extraCreditBalance = extraCreditBalance;
    }

    public void setYouGetIndex2(String youGetIndex2) {
        this.youGetIndex2 = youGetIndex2;
    }

    public void setYouGetIndex3(String youGetIndex3) {
        this.youGetIndex3 = youGetIndex3;
    }

    /**
     * Sets only price, youGetTitle, youGetIndex1 and youGetIndex2. The other lines stay null, and only
     * youGetIndex2 and youGetIndex3 can be filled later through setters.
     */
    public PrepaidRechargeModel(int price, String youGetTitle, String youGetIndex1, String youGetIndex2) {
        this.price = price;
        this.youGetTitle = youGetTitle;
        this.youGetIndex1 = youGetIndex1;
        this.youGetIndex2 = youGetIndex2;
    }

    /**
     * Fills the benefit form completely, including youGetIndex4 and the flags. dataValue,
     * dataValidity, creditValue and creditValidity stay null.
     */
    public PrepaidRechargeModel(int price, String youGetTitle, String youGetIndex1, String youGetIndex2, String youGetIndex3, String youGetIndex4, boolean isPopular, boolean isUnlimited, boolean isBestValue) {
        this.price = price;
        this.youGetTitle = youGetTitle;
        this.youGetIndex1 = youGetIndex1;
        this.youGetIndex2 = youGetIndex2;
        this.youGetIndex3 = youGetIndex3;
        this.youGetIndex4 = youGetIndex4;
        this.isPopular = isPopular;
        this.isUnlimited = isUnlimited;
        this.isBestValue = isBestValue;
    }
}
