/*
 * Carries an entered OTP together with the reference id it is checked against.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import o.computeHorizontalScrollExtent

/**
 * otpReferenceId and otp have no defaults and must be passed, even as null; generateJWTResponse
 * defaults to the string "true", not a Boolean.
 */
data class VerifyRegistrationOTPRequest(

        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "otpReferenceId")
        var otpReferenceId: String?,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "otp")
        var otp: String?,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "generateJWTResponse")
        var generateJWTResponse: String? ="true"
)
