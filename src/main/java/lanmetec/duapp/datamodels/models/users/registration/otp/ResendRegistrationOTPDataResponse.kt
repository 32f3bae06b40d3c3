/*
 * Holds the resendOtp object nested under the response's data key.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName

data class ResendRegistrationOTPDataResponse(@SerializedName("resendOtp")  val resendOtp:ResendOTPResponse? = null)
