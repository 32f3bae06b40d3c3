/*
 * Extends BaseResponse with the face-ID verification result. faceIdVerified, code and statusCode
 * are kept as strings, and messageResource holds a CommitmentSuccessMessageResource. Every field
 * defaults to null, so a reply with missing keys still builds, and callers must null-check each
 * value.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource

data class BelmeTraFaceIdVerificationReturn(
        @SerializedName(value = "faceIdVerified")
        val faceIdVerified: String? = null,
        @SerializedName(value = "code")
        val code: String? = null,
        @SerializedName(value = "statusCode")
        val statusCode: String? = null,
        @SerializedName(value = "messageResource")
        val messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
