/*
 * Holds the same seven keys as ChangePasswordRequest, with the same JSON names and defaults, as
 * the body of a forgotten-password request. Gson reads and writes the private fields directly, so
 * the getters and setters serve only Java callers.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPassRequest {

    @SerializedName("OTPId")
    @Expose
    private String OTPId;

    /**
     * Customer code, customer id and msisdn are opaque strings here; no format or length is
     * enforced before serialization.
     */
    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * Starts as English and is replaced only if setCustomerLanguage is called, so passing null
     * there drops the key under Gson's default null handling.
     */
    @SerializedName("customerLanguage")
    @Expose
    private String customerLanguage = "English";

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    /**
     * Appears on the wire as oldPassword whenever it is set; if left null, a default Gson instance
     * omits it.
     */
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
