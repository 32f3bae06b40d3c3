/*
 * Carries the fields of an OTP request, each stored under the key named by its @JsonName
 * annotation. There is only the default constructor, so every String starts null and every boolean
 * false until its setter is called. The caller fills the fields through those setters before the
 * body is used. The three boolean flags are read through is- accessors and the strings through
 * get- accessors.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.google.gson.annotations.SerializedName;

public class RequestOtpBody {

    /**
     * The three booleans (altContactNumber, emailOTP, smsOTP) are independent; nothing here
     * requires any of them, or exactly one, to be true.
     */
    @SerializedName(value = "altContactNumber")
    private boolean altContactNumber;

    @SerializedName(value = "channel")
    private String channel;

    @SerializedName(value = "contractCode")
    private String contractCode;

    @SerializedName(value = "customerId")
    private String customerId;

    @SerializedName(value = "customerLanguage")
    private String customerLanguage;

    @SerializedName(value = "emailOTP")
    private boolean emailOTP;

    @SerializedName(value = "manualMSISDN")
    private String manualMSISDN;

    @SerializedName(value = "operationName")
    private String operationName;

    @SerializedName(value = "smsOTP")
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
