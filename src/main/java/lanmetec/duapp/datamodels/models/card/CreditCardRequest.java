/*
 * A card request body, built with setters and turned into JSON by Gson under the key named on each
 * field. It carries the card details (PAN, CVV, expiry, name on card), the customer and agent it
 * belongs to, an action, a terms-accepted flag and a free-form map of extra query parameters.
 */
package lanmetec.duapp.datamodels.models.card;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so every field starts null. With Gson's default settings, null
 * fields are left out of the JSON rather than written as null.
 */
public class CreditCardRequest {

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("agentUserName")
    @Expose
    private String agentUserName;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("customerType")
    @Expose
    private String customerType;

    @SerializedName("cvv")
    @Expose
    private String cvv;

    @SerializedName("expMonth")
    @Expose
    private String expMonth;

    @SerializedName("expYear")
    @Expose
    private String expYear;

    @SerializedName("nameOnCard")
    @Expose
    private String nameOnCard;

    @SerializedName("pan")
    @Expose
    private String pan;

    /**
     * Serialized as a nested JSON object with one string property per map entry. Insertion order
     * is not kept, because HashMap has none.
     */
    @SerializedName("queryParams")
    @Expose
    private HashMap<String, String> queryParams;

    /**
     * Kept as a string, not a boolean, so the JSON value is whatever text the caller sets.
     */
    @SerializedName("tcAccepted")
    @Expose
    private String tcAccepted;


    public String getAction() {
        return action;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getPan() {
        return pan;
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public String getTcAccepted() {
        return tcAccepted;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map appear in this request and in
     * getQueryParams.
     */
    public void setQueryParams(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public void setTcAccepted(String tcAccepted) {
        this.tcAccepted = tcAccepted;
    }
}
