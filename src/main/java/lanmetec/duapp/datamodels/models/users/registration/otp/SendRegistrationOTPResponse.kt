/*
 * Holds the answer to a registration OTP send request, an optional reference id and expiry time,
 * alongside whatever BaseResponse carries.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so an instance can be built with no arguments.
 */
data class SendRegistrationOTPResponse(
        @SerializedName(value = "otpReferenceId")
        val otpReferenceId: String? = null,

        @SerializedName(value = "expiryTime")
        val expiryTime: String? = null
) : BaseResponse()
