/*
 * Plain holder of values for a payment: source and destination msisdn, destination account,
 * amount, customer and agent identifiers, device and network details, language and a session id.
 * Each of its thirteen text fields has one getter and one setter. The fields are also public, so
 * code can read or write them directly as well as through the accessors; both paths reach the same
 * storage, and no accessor adds checks or conversion.
 */
package lanmetec.duapp.datamodels.models.payment;

public class PayBioMetric {

    /**
     * The class has no Gson annotations, so a field-based serializer uses these exact names as
     * keys; renaming a field such as destinyMsisdn changes that key.
     */
    public String msisdn;
    public String macAddress;
    public String amount;
    public String email;
    public String nationality;
    public String fingerPrintSessionId;
    public String ipAddress;
    public String lang;
    /**
     * destinyMsisdn and destinyAccount are independent; nothing here requires either one, or both,
     * to be set.
     */
    public String destinyMsisdn;
    public String destinyAccount;
    public String customerCode;
    public String customerType;
    public String agentUsername;


    public String getAgentUsername() {
        return agentUsername;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDestinyAccount() {
        return destinyAccount;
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

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLang() {
        return lang;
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

    public void setAgentUsername(String agentUsername) {
        this.agentUsername = agentUsername;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDestinyAccount(String destinyAccount) {
        this.destinyAccount = destinyAccount;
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

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLang(String lang) {
        this.lang = lang;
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
}
