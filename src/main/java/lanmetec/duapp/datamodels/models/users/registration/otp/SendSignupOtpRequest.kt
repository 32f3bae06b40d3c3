/*
 * Describes a signup OTP send request: a required send time plus optional masked and encrypted
 * forms of an email and an msisdn, and a name.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import o.computeHorizontalScrollExtent

/**
 * Only sendTime lacks a default, so every caller must supply it; all properties are var and may be
 * changed after construction, and each annotation repeats its property's name as the
 * lambdashowAlertDialogDu1 value.
 */
data class SendSignupOtpRequest(
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "sendTime") var sendTime: String,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "maskedEmail") var maskedEmail: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "maskedMsisdn") var maskedMsisdn: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "encryptedEmail") var encryptedEmail: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "encryptedMsisdn") var encryptedMsisdn: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "name") var name: String? = null
)
