/*
 * Carries an OTP, its OTPId and an operation name for verification; fields are set through plain
 * setters or through with- methods that assign and return this, allowing chains such as new
 * VerifyOtpBody().withOtp(code).withOTPId(id).
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpBody {

    @SerializedName(value = "OTP")
    private String otp;

    @SerializedName(value = "operationName")
    private String operationName;

    @SerializedName(value = "OTPId")
    private String oTPId;

    public String getOTPId() {
        return oTPId;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOtp() {
        return otp;
    }

    public void setOTPId(String oTPId) {
        this.oTPId = oTPId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Mutates this instance rather than copying it, so every holder of a shared body sees the
     * change.
     */
    public VerifyOtpBody withOTPId(String oTPId) {
        this.oTPId = oTPId;
        return this;
    }

    public VerifyOtpBody withOperationName(String operationName) {
        this.operationName = operationName;
        return this;
    }

    public VerifyOtpBody withOtp(String otp) {
        this.otp = otp;
        return this;
    }
}
