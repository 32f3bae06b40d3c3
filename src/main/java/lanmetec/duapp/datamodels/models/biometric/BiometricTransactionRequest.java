package lanmetec.duapp.datamodels.models.biometric;

import wb.a_2;
import wb.c_2;

/**
 * Request body for a biometric transaction. Every field is a String and starts null. Nothing here
 * checks formats, so values such as amount, currency or imei are sent exactly as the caller sets
 * them.
 */
public class BiometricTransactionRequest {

    /**
     * Each field is paired with a key string in c_2. Renaming a Java field does not change its
     * key, but changing the key string does.
     */
    @c_2("msisdn")
    @a_2
    private String msisdn;

    @c_2("customerId")
    @a_2
    private String customerId;

    @c_2("customerCode")
    @a_2
    private String customerCode;

    @c_2("agentUserName")
    @a_2
    private String agentUserName;

    @c_2("customerType")
    @a_2
    private String customerType;

    @c_2("customerLanguage")
    @a_2
    private String customerLanguage;

    @c_2("currency")
    @a_2
    private String currency;

    @c_2("amount")
    @a_2
    private String amount;

    @c_2("nationality")
    @a_2
    private String nationality;

    @c_2("paymentMethod")
    @a_2
    private String paymentMethod;

    @c_2("transactionType")
    @a_2
    private String transactionType;

    @c_2("destAccType")
    @a_2
    private String destAccType;

    /**
     * The key is "destAccNum" but the field is destinyAccNum, so the accessors are
     * getDestinyAccNum and setDestinyAccNum. Look these up by the key, not by the accessor name.
     */
    @c_2("destAccNum")
    @a_2
    private String destinyAccNum;

    /**
     * The key is "destMsisdn" but the field and accessors use "destiny". The source msisdn field
     * above is separate from this one.
     */
    @c_2("destMsisdn")
    @a_2
    private String destinyMsisdn;

    @c_2("depositRef")
    @a_2
    private String depositRef;

    @c_2("prgCode")
    @a_2
    private String prgCode;

    @c_2("ratePlan")
    @a_2
    private String ratePlan;

    @c_2("fingerPrintSessionId")
    @a_2
    private String fingerPrintSessionId;

    @c_2("macAddress")
    @a_2
    private String macAddress;

    @c_2("ipAddress")
    @a_2
    private String ipAddress;

    @c_2("imei")
    @a_2
    private String imei;

    @c_2("email")
    @a_2
    private String email;

    /**
     * Nothing is preset, unlike ManagePrepaidLineRequest, which fills in channel, os and lang.
     */
    public BiometricTransactionRequest() {
    }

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

    /**
     * Named after the field, not the "destAccNum" key. Compare getDestAccType, whose name does
     * match its key.
     */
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
