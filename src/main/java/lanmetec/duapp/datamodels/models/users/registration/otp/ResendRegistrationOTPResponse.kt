/*
 * Top-level resend-OTP response: BaseResponse fields plus an optional data object holding the
 * resend result.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class ResendRegistrationOTPResponse(@SerializedName("data") val data: ResendRegistrationOTPDataResponse? = null): BaseResponse()
