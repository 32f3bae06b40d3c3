/*
 * Bundles the identifiers, access code and one-time code that make up a user request body, with
 * every field a String that Gson writes under its annotated key. Nothing is set at construction. A
 * field never given a value therefore stays null and, with Gson's default settings, is left out of
 * the JSON.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BelmeTraUserRequestBody {


    @Expose
    @SerializedName("accessCode")
    private String accessCode;

    @Expose
    @SerializedName("customerCode")
    private String customerCode;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    /**
     * AuthRequest uses a boolean for the same key, but here it is a String, so it is written as a
     * JSON string and only when set.
     */
    @Expose
    @SerializedName("fullInfo")
    private String fullInfo;

    /**
     * The keys OTP and OTPId are upper-case on the wire, and the Java names match them exactly.
     */
    @Expose
    @SerializedName("OTP")
    private String OTP;

    @Expose
    @SerializedName("OTPId")
    private String OTPId;

    @Expose
    @SerializedName("operationName")
    private String operationName;

    @Expose
    @SerializedName("userType")
    private String userType;

    public String getAccessCode() {
        return accessCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFullInfo() {
        return fullInfo;
    }

    public String getOTP() {
        return OTP;
    }

    public String getOTPId() {
        return OTPId;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getUserType() {
        return userType;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFullInfo(String fullInfo) {
        this.fullInfo = fullInfo;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setOTPId(String OTPId) {
        this.OTPId = OTPId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
