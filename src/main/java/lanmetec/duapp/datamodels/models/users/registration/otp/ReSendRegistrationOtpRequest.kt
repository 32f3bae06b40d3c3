/*
 * Request body carrying the otpReferenceId of the OTP to resend.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName

data class ReSendRegistrationOtpRequest(

    @SerializedName("otpReferenceId")
    var otpReferenceId: String
)
