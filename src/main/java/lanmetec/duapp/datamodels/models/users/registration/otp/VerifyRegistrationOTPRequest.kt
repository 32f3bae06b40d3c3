/*
 * Carries an entered OTP together with the reference id it is checked against.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName

/**
 * otpReferenceId and otp have no defaults and must be passed, even as null; generateJWTResponse
 * defaults to the string "true", not a Boolean.
 */
data class VerifyRegistrationOTPRequest(

        @SerializedName(value = "otpReferenceId")
        var otpReferenceId: String?,
        @SerializedName(value = "otp")
        var otp: String?,
        @SerializedName(value = "generateJWTResponse")
        var generateJWTResponse: String? ="true"
)
