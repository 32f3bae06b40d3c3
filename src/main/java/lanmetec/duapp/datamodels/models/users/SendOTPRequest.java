/*
 * Describes a request to send a one-time code. It carries the operation name, customer and
 * contract, language, two channel flags and optional alternate or manual contact details. One
 * constructor fills six of the nine fields in a single call, while the no-argument constructor
 * leaves everything at defaults for building setter by setter.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOTPRequest {

    @SerializedName("altContactNumber")
    @Expose
    private String altContactNumber;

    @SerializedName("contractCode")
    @Expose
    private String contractCode;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("customerLanguage")
    @Expose
    private String customerLanguage;

    /**
     * Primitive flags default to false, so both are serialized as false unless set, unlike the
     * String fields, which are omitted when null.
     */
    @SerializedName("emailOTP")
    @Expose
    private boolean emailOTP;

    @SerializedName("manualMail")
    @Expose
    private String manualMail;

    /**
     * The Java name manualMsidn differs from the key manualMSISDN; only the annotation decides
     * what appears in the JSON.
     */
    @SerializedName("manualMSISDN")
    @Expose
    private String manualMsidn;

    @SerializedName("operationName")
    @Expose
    private String operationName;

    @SerializedName("smsOTP")
    @Expose
    private boolean smsOTP;

    /**
     * Callers pass operation, customer id, contract code, language, email flag and alternate
     * number in that order, which differs from the order of the assignments below. smsOTP,
     * manualMail and manualMsidn are left untouched and need their setters.
     */
    public SendOTPRequest(String operationName, String customerId, String contractCode, String customerLanguage, boolean emailOTP, String altContactNumber){
        this.operationName = operationName;
        this.customerId = customerId;
        this.customerLanguage = customerLanguage;
        this.contractCode = contractCode;
        this.emailOTP = emailOTP;
        this.altContactNumber = altContactNumber;
    }

    public String getAltContactNumber() {
        return altContactNumber;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public String getManualMail() {
        return manualMail;
    }

    public String getManualMsidn() {
        return manualMsidn;
    }

    public String getOperationName() {
        return operationName;
    }

    public boolean isEmailOTP() {
        return emailOTP;
    }

    public boolean isSmsOTP() {
        return smsOTP;
    }

    public void setAltContactNumber(String altContactNumber) {
        this.altContactNumber = altContactNumber;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setEmailOTP(boolean emailOTP) {
        this.emailOTP = emailOTP;
    }

    public void setManualMail(String manualMail) {
        this.manualMail = manualMail;
    }

    public void setManualMsidn(String manualMsidn) {
        this.manualMsidn = manualMsidn;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setSmsOTP(boolean smsOTP) {
        this.smsOTP = smsOTP;
    }

    /**
     * Declaring the six-argument constructor removes Java's implicit default one, so this restores
     * a way to create an empty request.
     */
    public SendOTPRequest() {
    }
}
