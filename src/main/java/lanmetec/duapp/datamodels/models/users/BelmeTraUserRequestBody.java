package lanmetec.duapp.datamodels.models.users;

import wb.a_2;
import wb.c_2;

/**
 * All eight fields are Strings with no defaults, so each is null until set.
 */
public class BelmeTraUserRequestBody {


    @a_2
    @c_2("accessCode")
    private String accessCode;

    @a_2
    @c_2("customerCode")
    private String customerCode;

    @a_2
    @c_2("customerId")
    private String customerId;

    /**
     * This is a String here, unlike the boolean fullInfo in AuthRequest, which defaults to true.
     * This one is null unless set.
     */
    @a_2
    @c_2("fullInfo")
    private String fullInfo;

    /**
     * The capitalised fields give the accessor names getOTP and getOTPId.
     */
    @a_2
    @c_2("OTP")
    private String OTP;

    @a_2
    @c_2("OTPId")
    private String OTPId;

    @a_2
    @c_2("operationName")
    private String operationName;

    @a_2
    @c_2("userType")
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
