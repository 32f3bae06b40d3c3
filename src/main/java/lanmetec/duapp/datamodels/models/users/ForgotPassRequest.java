package lanmetec.duapp.datamodels.models.users;

import wb.a_2;
import wb.c_2;

/**
 * Has the same fields, strings and "English" default as ChangePasswordRequest.
 */
public class ForgotPassRequest {

    @c_2("OTPId")
    @a_2
    private String OTPId;

    @c_2("customerCode")
    @a_2
    private String customerCode;

    @c_2("customerId")
    @a_2
    private String customerId;

    @c_2("customerLanguage")
    @a_2
    private String customerLanguage = "English";

    @c_2("msisdn")
    @a_2
    private String msisdn;

    @c_2("newPassword")
    @a_2
    private String newPassword;

    /**
     * Stays null unless set. Nothing here requires it alongside newPassword.
     */
    @c_2("oldPassword")
    @a_2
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
