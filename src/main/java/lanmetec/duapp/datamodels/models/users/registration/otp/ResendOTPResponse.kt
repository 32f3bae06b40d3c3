/*
 * Resend result: OTP reference ID, remaining resend count and expiry time, all nullable; count
 * defaults to 0.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName

data class ResendOTPResponse(@SerializedName( "otpReferenceId") val otpReferenceId: String? = null,
                             @SerializedName("remainingResendCount")  val remainingResendCount:Int ?= 0,
                             @SerializedName("expiryTime") val expiryTime:String? = null)
