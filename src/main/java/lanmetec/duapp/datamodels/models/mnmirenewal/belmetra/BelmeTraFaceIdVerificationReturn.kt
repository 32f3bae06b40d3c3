/*
 * Extends BaseResponse with the face-ID verification result. faceIdVerified, code and statusCode
 * are kept as strings, and messageResource holds a CommitmentSuccessMessageResource. Every field
 * defaults to null, so a reply with missing keys still builds, and callers must null-check each
 * value.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource

data class BelmeTraFaceIdVerificationReturn(
        @computeHorizontalScrollExtent(value = "faceIdVerified")
        val faceIdVerified: String? = null,
        @computeHorizontalScrollExtent(value = "code")
        val code: String? = null,
        @computeHorizontalScrollExtent(value = "statusCode")
        val statusCode: String? = null,
        @computeHorizontalScrollExtent(value = "messageResource")
        val messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
