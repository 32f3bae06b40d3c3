/*
 * Holds the result of a registration OTP verification, a reference id and a status string,
 * extending BaseResponse.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Neither field has a default, so both must be given on construction, though either may be null.
 */
data class VerifyRegistrationOTPResponse(

        @SerializedName(value = "otpReferenceId")
        val otpReferenceId: String?,
        @SerializedName(value = "status")
        val status: String?

) : BaseResponse()
