/*
 * Holds an OTP request reply with an Error and an OTPId; the OTPId sits under the same key,
 * "OTPId", that VerifyOtpBody sends when verifying.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.google.gson.annotations.SerializedName;

public class RequestOtpDTO {

    @SerializedName(value = "error")
    private Error error;

    @SerializedName(value = "OTPId")
    private String OTPId;

    public Error getError() {
        return error;
    }

    public String getOTPId() {
        return OTPId;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setOTPId(String OTPId) {
        this.OTPId = OTPId;
    }
}
