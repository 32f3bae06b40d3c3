/*
 * Converts a resend response into a SendRegistrationOTPResponse, copying reference ID and expiry;
 * any null level yields nulls.
 */
@file:JvmName("ResendRegistrationOTPResponseKt")

package lanmetec.duapp.datamodels.models.users.registration.otp

internal fun ResendRegistrationOTPResponse.SendOtpRegistrationResponseParser(): SendRegistrationOTPResponse{

       return  SendRegistrationOTPResponse(otpReferenceId = data?.resendOtp?.otpReferenceId,
                                    expiryTime = data?.resendOtp?.expiryTime)
}
