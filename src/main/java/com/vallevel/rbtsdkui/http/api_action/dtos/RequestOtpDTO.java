/*
 * Holds an OTP request reply with an Error and an OTPId; the OTPId sits under the same key,
 * "OTPId", that VerifyOtpBody sends when verifying.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import device.JsonName;

public class RequestOtpDTO {

    @JsonName(value = "error")
    private Error error;

    @JsonName(value = "OTPId")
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
