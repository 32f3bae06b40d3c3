/*
 * Describes a signup OTP send request: a required send time plus optional masked and encrypted
 * forms of an email and an msisdn, and a name.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

/**
 * Only sendTime lacks a default, so every caller must supply it; all properties are var and may be
 * changed after construction, and each annotation repeats its property's name as the
 * lambdashowAlertDialogDu1 value.
 */
data class SendSignupOtpRequest(
        @computeHorizontalScrollExtent(value = "sendTime") var sendTime: String,
        @computeHorizontalScrollExtent(value = "maskedEmail") var maskedEmail: String? = null,
        @computeHorizontalScrollExtent(value = "maskedMsisdn") var maskedMsisdn: String? = null,
        @computeHorizontalScrollExtent(value = "encryptedEmail") var encryptedEmail: String? = null,
        @computeHorizontalScrollExtent(value = "encryptedMsisdn") var encryptedMsisdn: String? = null,
        @computeHorizontalScrollExtent(value = "name") var name: String? = null
)
