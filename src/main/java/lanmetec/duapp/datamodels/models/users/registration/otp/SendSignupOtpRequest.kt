/*
 * Describes a signup OTP send request: a required send time plus optional masked and encrypted
 * forms of an email and an msisdn, and a name.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName

/**
 * Only sendTime lacks a default, so every caller must supply it; all properties are var and may be
 * changed after construction, and each annotation repeats its property's name as the
 * lambdashowAlertDialogDu1 value.
 */
data class SendSignupOtpRequest(
        @SerializedName(value = "sendTime") var sendTime: String,
        @SerializedName(value = "maskedEmail") var maskedEmail: String? = null,
        @SerializedName(value = "maskedMsisdn") var maskedMsisdn: String? = null,
        @SerializedName(value = "encryptedEmail") var encryptedEmail: String? = null,
        @SerializedName(value = "encryptedMsisdn") var encryptedMsisdn: String? = null,
        @SerializedName(value = "name") var name: String? = null
)
