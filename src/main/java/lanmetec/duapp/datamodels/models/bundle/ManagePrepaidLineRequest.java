/*
 * Request body for a prepaid line operation chosen by operationCode. Callers fill it through the
 * setters, and Gson writes each field under its @SerializedName key. The constructor presets
 * channel, os and lang. Only channel has a setter, so os and lang keep "android" and "en" unless
 * Gson itself fills them. The other fields start null until set.
 */
package lanmetec.duapp.datamodels.models.bundle;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ManagePrepaidLineRequest {

    @SerializedName("rateplanSHDES")
    private String rateplanSHDES;
    @SerializedName("targetPlan")
    private String targetPlan;
    @SerializedName("targetPlanSHDES")
    private String targetPlanSHDES;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("os")
    private String os;
    @SerializedName("lang")
    private String lang;
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("rateplan")
    private String rateplan;
    /**
     * Sent as a JSON array of strings. The getter hands back this same list, so changes made
     * through it appear in the next serialization.
     */
    @SerializedName("params")
    private ArrayList<String> params;
    @SerializedName("amount")
    private String amount;
    @SerializedName("channel")
    private String channel;
    /**
     * Written under the key customerID, spelled with a capital D.
     */
    @SerializedName("customerID")
    private String customerID;
    @SerializedName("customerType")
    private String customerType;
    @SerializedName("operationCode")
    private String operationCode;

    /**
     * These presets run before any setter, so a later setChannel call replaces "DUAPP".
     */
    public ManagePrepaidLineRequest() {
        this.channel = "DUAPP";
        this.os = "android";
        this.lang = "en";
    }

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public ArrayList<String> getParams() {
        return params;
    }

    public String getRateplan() {
        return rateplan;
    }

    public String getRateplanSHDES() {
        return rateplanSHDES;
    }

    public String getTargetPlan() {
        return targetPlan;
    }

    public String getTargetPlanSHDES() {
        return targetPlanSHDES;
    }

    /**
     * Returns the customerCode string stored by setCustomerCode, or null if it was never set.
     */
    public String isCustomerCode() {
        return customerCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setParams(ArrayList<String> params) {
        this.params = params;
    }

    public void setRateplan(String rateplan) {
        this.rateplan = rateplan;
    }

    public void setRateplanSHDES(String rateplanSHDES) {
        this.rateplanSHDES = rateplanSHDES;
    }

    public void setTargetPlan(String targetPlan) {
        this.targetPlan = targetPlan;
    }

    public void setTargetPlanSHDES(String targetPlanSHDES) {
        this.targetPlanSHDES = targetPlanSHDES;
    }

}
