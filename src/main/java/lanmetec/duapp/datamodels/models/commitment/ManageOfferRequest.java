/*
 * A request body of twenty flat string fields that a caller fills through setters and Gson turns
 * into JSON. None of the fields has a SerializedName, so each JSON key is the field's own name
 * exactly, including its case, for example dealerID, fromProductIDPub and rAction.
 */
package lanmetec.duapp.datamodels.models.commitment;

import com.google.gson.annotations.Expose;

/**
 * Every field carries Expose, so a Gson instance set to skip fields without that annotation still
 * writes all of them. With no constructor, all fields start null, and under Gson's defaults null
 * fields are left out of the output.
 */
public class ManageOfferRequest {

    /**
     * Renaming any field below changes the JSON key that is sent, because the key comes from the
     * field name alone.
     */
    @Expose
    private String channel;

    @Expose
    private String contractCode;

    @Expose
    private String contractId;

    @Expose
    private String contractType;

    @Expose
    private String customerCode;

    @Expose
    private String customerType;

    @Expose
    private String dealerID;

    @Expose
    private String email;

    /**
     * Its key is fromProductIDPub with a capital ID, while productIdPub below uses Id. Keys are
     * matched case-sensitively, so both spellings must stay as they are.
     */
    @Expose
    private String fromProductIDPub;

    @Expose
    private String msisdn;

    /**
     * The price goes out as a JSON string, not a number, exactly as the caller formatted it.
     */
    @Expose
    private String price;

    @Expose
    private String productAction;

    @Expose
    private String productIdPub;

    @Expose
    private String rateplan;

    @Expose
    private String renewalAction;

    @Expose
    private String renewalType;

    @Expose
    private String sendCommunication;

    @Expose
    private String wcsTransaction;

    @Expose
    private String wcsTransactionType;

    /**
     * Its key is rAction. The accessor pair getrAction and setrAction keep the lowercase r after
     * get and set.
     */
    @Expose
    private String rAction;

    public String getChannel() {
        return channel;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractType() {
        return contractType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDealerID() {
        return dealerID;
    }

    public String getEmail() {
        return email;
    }

    public String getFromProductIDPub() {
        return fromProductIDPub;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPrice() {
        return price;
    }

    public String getProductAction() {
        return productAction;
    }

    public String getProductIdPub() {
        return productIdPub;
    }

    public String getRateplan() {
        return rateplan;
    }

    public String getRenewalAction() {
        return renewalAction;
    }

    public String getRenewalType() {
        return renewalType;
    }

    public String getSendCommunication() {
        return sendCommunication;
    }

    public String getWcsTransaction() {
        return wcsTransaction;
    }

    public String getWcsTransactionType() {
        return wcsTransactionType;
    }

    public String getrAction() {
        return rAction;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public void setContractCode(String value) {
        this.contractCode = value;
    }

    public void setContractId(String value) {
        this.contractId = value;
    }

    public void setContractType(String value) {
        this.contractType = value;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    public void setCustomerType(String value) {
        this.customerType = value;
    }

    public void setDealerID(String value) {
        this.dealerID = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setFromProductIDPub(String value) {
        this.fromProductIDPub = value;
    }

    public void setMsisdn(String value) {
        this.msisdn = value;
    }

    public void setPrice(String value) {
        this.price = value;
    }

    public void setProductAction(String value) {
        this.productAction = value;
    }

    public void setProductIdPub(String value) {
        this.productIdPub = value;
    }

    public void setRateplan(String value) {
        this.rateplan = value;
    }

    public void setRenewalAction(String value) {
        this.renewalAction = value;
    }

    public void setRenewalType(String value) {
        this.renewalType = value;
    }

    public void setSendCommunication(String value) {
        this.sendCommunication = value;
    }

    public void setWcsTransaction(String value) {
        this.wcsTransaction = value;
    }

    public void setWcsTransactionType(String value) {
        this.wcsTransactionType = value;
    }

    public void setrAction(String value) {
        this.rAction = value;
    }

}
