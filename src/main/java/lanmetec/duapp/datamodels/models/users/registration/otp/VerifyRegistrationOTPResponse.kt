/*
 * Holds the result of a registration OTP verification, a reference id and a status string,
 * extending BaseResponse.
 */
package lanmetec.duapp.datamodels.models.users.registration.otp

import lanmetec.duapp.datamodels.models.BaseResponse
import o.computeHorizontalScrollExtent

/**
 * Neither field has a default, so both must be given on construction, though either may be null.
 */
data class VerifyRegistrationOTPResponse(

        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "otpReferenceId")
        val otpReferenceId: String?,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "status")
        val status: String?

) : BaseResponse()
