/*
 * Plain holder of request values: customer identity and contact details, card number, expiry and
 * cvv, amount, device and session identifiers, payment type and subtype, and the use3DS2 flag. It
 * has no Gson annotations and no logic, only one getter and one setter per field, and every field
 * is text except the boolean flag. Two of the accessor pairs are named differently from their
 * fields, which matters to any code that maps by field name.
 */
package lanmetec.duapp.datamodels.models.payment;

public class MigsUrlRequest {

    private String msisdn;
    private String customerId;
    private String customerCode;
    private String customerType;
    private String agentUserName;
    /**
     * Card number, expiry and cvv are stored exactly as set, with no format, length or digit
     * checks in this class.
     */
    private String pan;
    private String expiryDate;
    private String cvv;
    /**
     * The amount is text, so its formatting, such as the number of decimal places, is decided by
     * whoever calls setAmount.
     */
    private String amount;
    private String firstName;
    private String email;
    private String nationality;
    private String idType;
    private String accountType;
    private String deviceId;
    private String customerIp;
    private String fingerprintSessionId;
    private String locale;
    private String bundleId;
    private String friendAlias;
    private String paymentType;
    private String paymentSubtype;
    private String transactionType;
    /**
     * Read and written through getDateOfBirth and setDateOfBirth, so a search for birthDate
     * accessors finds nothing, while field-based mappings see the name birthDate.
     */
    private String birthDate;
    /**
     * Defaults to false until setIs3DsEnabled is called, and is read back with isIs3DsEnabled;
     * neither accessor name matches the field.
     */
    private boolean use3DS2;

    public String getAccountType() {
        return accountType;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerIp() {
        return customerIp;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCvv() {
        return cvv;
    }

    public String getDateOfBirth() {
        return birthDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFingerprintSessionId() {
        return fingerprintSessionId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFriendAlias() {
        return friendAlias;
    }

    public String getIdType() {
        return idType;
    }

    public String getLocale() {
        return locale;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPan() {
        return pan;
    }

    public String getPaymentSubtype() {
        return paymentSubtype;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isIs3DsEnabled() {
        return use3DS2;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerIp(String customerIp) {
        this.customerIp = customerIp;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setDateOfBirth(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFingerprintSessionId(String fingerprintSessionId) {
        this.fingerprintSessionId = fingerprintSessionId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFriendAlias(String friendAlias) {
        this.friendAlias = friendAlias;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * A plain assignment; nothing here ties the flag to the card fields or to any other value.
     */
    public void setIs3DsEnabled(boolean use3DS2) {
        this.use3DS2 = use3DS2;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPaymentSubtype(String paymentSubtype) {
        this.paymentSubtype = paymentSubtype;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
