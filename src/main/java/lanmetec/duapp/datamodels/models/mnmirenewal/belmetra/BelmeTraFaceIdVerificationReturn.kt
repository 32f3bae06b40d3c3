/*
 * Extends BaseResponse with the face-ID verification result. faceIdVerified, code and statusCode
 * are kept as strings, and messageResource holds a CommitmentSuccessMessageResource. Every field
 * defaults to null, so a reply with missing keys still builds, and callers must null-check each
 * value.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import o.computeHorizontalScrollExtent
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource

data class BelmeTraFaceIdVerificationReturn(
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "faceIdVerified")
        val faceIdVerified: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "code")
        val code: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "statusCode")
        val statusCode: String? = null,
        @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "messageResource")
        val messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
