/*
 * One offer entry as read by Gson, with every value held as a string. It carries product names,
 * benefits and other information in paired AR and EN variants, plus price, fees, dates, duration,
 * months remaining and flags. Gson assigns the fields directly from the keys named in the
 * annotations, and callers read them back through the getters; any numeric or date meaning is left
 * to the caller to parse.
 */
package lanmetec.duapp.datamodels.models.commitment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferList {

    @Expose
    @SerializedName("benefitsAR")
    private String benefitsAR;

    @Expose
    @SerializedName("benefitsEN")
    private String benefitsEN;

    @Expose
    @SerializedName("duration")
    private String duration;

    /**
     * No setter exists for this field or for offerType. Gson still fills both from JSON, because
     * it writes fields directly rather than calling setters.
     */
    @Expose
    @SerializedName("dynamicOfferEligible")
    private String dynamicOfferEligible;

    /**
     * Kept as the JSON text. Nothing here parses it into a date, unlike Card.getExpiryDate.
     */
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    @Expose
    @SerializedName("foreclosureFees")
    private String foreclosureFees;

    @Expose
    @SerializedName("monthsRemaining")
    private String monthsRemaining;

    @Expose
    @SerializedName("offerCode")
    private String offerCode;

    @Expose
    @SerializedName("offerType")
    private String offerType;

    @Expose
    @SerializedName("otherInfoAR")
    private String otherInfoAR;

    @Expose
    @SerializedName("otherInfoEN")
    private String otherInfoEN;

    /**
     * price and foreclosureFees are strings, so any arithmetic needs parsing first, and a missing
     * key leaves them null.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * The JSON key is productnameAR with a lowercase n, unlike productNameEN. The key must keep
     * that spelling even though the field name differs.
     */
    @Expose
    @SerializedName("productnameAR")
    private String productNameAR;

    @Expose
    @SerializedName("productNameEN")
    private String productNameEN;

    /**
     * A string rather than a boolean, so callers compare against whatever text the JSON carries.
     */
    @Expose
    @SerializedName("renewable")
    private String renewable;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    public String getBenefitsAR() {
        return benefitsAR;
    }

    public String getBenefitsEN() {
        return benefitsEN;
    }

    public String getDuration() {
        return duration;
    }

    public String getDynamicOfferEligible() {
        return dynamicOfferEligible;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getForeclosureFees() {
        return foreclosureFees;
    }

    public String getMonthsRemaining() {
        return monthsRemaining;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOtherInfoAR() {
        return otherInfoAR;
    }

    public String getOtherInfoEN() {
        return otherInfoEN;
    }

    public String getPrice() {
        return price;
    }

    public String getProductNameAR() {
        return productNameAR;
    }

    public String getProductNameEN() {
        return productNameEN;
    }

    public String getRenewable() {
        return renewable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBenefitsAR(String value) {
        this.benefitsAR = value;
    }

    public void setBenefitsEN(String value) {
        this.benefitsEN = value;
    }

    public void setDuration(String value) {
        this.duration = value;
    }

    public void setExpiryDate(String value) {
        this.expiryDate = value;
    }

    public void setForeclosureFees(String value) {
        this.foreclosureFees = value;
    }

    public void setMonthsRemaining(String value) {
        this.monthsRemaining = value;
    }

    public void setOfferCode(String value) {
        this.offerCode = value;
    }

    public void setOtherInfoAR(String value) {
        this.otherInfoAR = value;
    }

    public void setOtherInfoEN(String value) {
        this.otherInfoEN = value;
    }

    public void setPrice(String value) {
        this.price = value;
    }

    public void setProductNameAR(String value) {
        this.productNameAR = value;
    }

    public void setProductNameEN(String value) {
        this.productNameEN = value;
    }

    public void setRenewable(String value) {
        this.renewable = value;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

}
