/*
 * Holds the fields of one transaction request as a plain bean that Gson turns into JSON. Callers
 * fill it through the setters, and Gson writes each field under the key named in its
 * @SerializedName. Every field is a String with no default, so a field that is never set stays
 * null, and a Gson instance with default settings leaves null fields out of the output. Every
 * field carries @Expose, which only matters when the Gson instance is built to skip fields without
 * it. The setters only assign and check neither format nor presence.
 */
package lanmetec.duapp.datamodels.models.biometric;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometricTransactionRequest {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    @SerializedName("agentUserName")
    @Expose
    private String agentUserName;

    @SerializedName("customerType")
    @Expose
    private String customerType;

    @SerializedName("customerLanguage")
    @Expose
    private String customerLanguage;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Sent as a JSON string, not a number: setAmount("25.50") serializes as "amount":"25.50", so
     * the value keeps whatever formatting the caller used.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    @SerializedName("transactionType")
    @Expose
    private String transactionType;

    @SerializedName("destAccType")
    @Expose
    private String destAccType;

    /**
     * The JSON key destAccNum differs from the Java name destinyAccNum. Renaming the field or its
     * accessors leaves the output unchanged, but editing the annotation changes the key.
     */
    @SerializedName("destAccNum")
    @Expose
    private String destinyAccNum;

    /**
     * Likewise written as destMsisdn, although the field and its accessors use destiny.
     */
    @SerializedName("destMsisdn")
    @Expose
    private String destinyMsisdn;

    @SerializedName("depositRef")
    @Expose
    private String depositRef;

    @SerializedName("prgCode")
    @Expose
    private String prgCode;

    @SerializedName("ratePlan")
    @Expose
    private String ratePlan;

    /**
     * Only a session id string travels in this field; the class holds no fingerprint data itself.
     */
    @SerializedName("fingerPrintSessionId")
    @Expose
    private String fingerPrintSessionId;

    /**
     * macAddress, ipAddress and imei are stored as given, with no format check on any of them.
     */
    @SerializedName("macAddress")
    @Expose
    private String macAddress;

    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;

    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Gson can build instances through this no-argument constructor; it sets nothing, so every
     * field starts null.
     */
    public BiometricTransactionRequest() {
    }

    /**
     * The getters return the stored references unchanged, null included.
     */
    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDepositRef() {
        return depositRef;
    }

    public String getDestAccType() {
        return destAccType;
    }

    public String getDestinyAccNum() {
        return destinyAccNum;
    }

    public String getDestinyMsisdn() {
        return destinyMsisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getFingerPrintSessionId() {
        return fingerPrintSessionId;
    }

    public String getImei() {
        return imei;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getRatePlan() {
        return ratePlan;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * The setters replace the field with no check; passing null clears it, and a default Gson then
     * leaves that key out.
     */
    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDepositRef(String depositRef) {
        this.depositRef = depositRef;
    }

    public void setDestAccType(String destAccType) {
        this.destAccType = destAccType;
    }

    public void setDestinyAccNum(String destinyAccNum) {
        this.destinyAccNum = destinyAccNum;
    }

    public void setDestinyMsisdn(String destinyMsisdn) {
        this.destinyMsisdn = destinyMsisdn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFingerPrintSessionId(String fingerPrintSessionId) {
        this.fingerPrintSessionId = fingerPrintSessionId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
