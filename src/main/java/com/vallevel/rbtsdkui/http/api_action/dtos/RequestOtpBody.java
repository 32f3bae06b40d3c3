/*
 * Carries the fields of an OTP request, each stored under the key named by its @JsonName
 * annotation. There is only the default constructor, so every String starts null and every boolean
 * false until its setter is called. The caller fills the fields through those setters before the
 * body is used. The three boolean flags are read through is- accessors and the strings through
 * get- accessors.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import device.JsonName;

public class RequestOtpBody {

    /**
     * The three booleans (altContactNumber, emailOTP, smsOTP) are independent; nothing here
     * requires any of them, or exactly one, to be true.
     */
    @JsonName(value = "altContactNumber")
    private boolean altContactNumber;

    @JsonName(value = "channel")
    private String channel;

    @JsonName(value = "contractCode")
    private String contractCode;

    @JsonName(value = "customerId")
    private String customerId;

    @JsonName(value = "customerLanguage")
    private String customerLanguage;

    @JsonName(value = "emailOTP")
    private boolean emailOTP;

    @JsonName(value = "manualMSISDN")
    private String manualMSISDN;

    @JsonName(value = "operationName")
    private String operationName;

    @JsonName(value = "smsOTP")
    private boolean smsOTP;

    public String getChannel() {
        return channel;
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

    public String getManualMSISDN() {
        return manualMSISDN;
    }

    public String getOperationName() {
        return operationName;
    }

    public boolean isAltContactNumber() {
        return altContactNumber;
    }

    public boolean isEmailOTP() {
        return emailOTP;
    }

    public boolean isSmsOTP() {
        return smsOTP;
    }

    /**
     * Setters return void, unlike the chaining with- methods of VerifyOtpBody, so each field is
     * set in its own statement.
     */
    public void setAltContactNumber(boolean altContactNumber) {
        this.altContactNumber = altContactNumber;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public void setManualMSISDN(String manualMSISDN) {
        this.manualMSISDN = manualMSISDN;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setSmsOTP(boolean smsOTP) {
        this.smsOTP = smsOTP;
    }
}
