/*
 * Collects the fields of a change-password request for Gson to serialize: the OTP identifier,
 * customer identifiers, phone number and the old and new passwords. Every field except the
 * language starts null and is filled through setters before the body is sent.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("OTPId")
    @Expose
    private String OTPId;

    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * Defaults to English, so a request built without calling setCustomerLanguage still carries a
     * language; ChangeUsernameRequest presets en for the same key instead.
     */
    @SerializedName("customerLanguage")
    @Expose
    private String customerLanguage = "English";

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    /**
     * Both passwords pass through exactly as given; this class does no checking or transformation
     * of them.
     */
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOTPId() {
        return OTPId;
    }

    public String getOldPassword() {
        return oldPassword;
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

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOTPId(String OTPId) {
        this.OTPId = OTPId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
