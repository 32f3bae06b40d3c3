/*
 * Request body for sending a registration OTP: required send time plus optional email ID and
 * msisdn.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName

data class SendRegistrationOTPRequest(
    @SerializedName( "sendTime") var sendTime: String,
    @SerializedName( "emailId") var emailId: String? = null,
    @SerializedName( "msisdn") var msisdn:String?=null
)
