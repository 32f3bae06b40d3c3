/*
 * Holds the return object: identifiers, an access token, a presentation request id and expiry,
 * status codes and a message resource, all optional.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.SerializedName

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor that Gson can use; any
 * key absent from the JSON leaves its property null, so readers must null-check each one.
 */
data class JsonMemberReturn(
    @SerializedName("duUID")
    val duUID: String? = null,
    @SerializedName("belmeTraUID")
    val belmeTraUID: String? = null,
    @SerializedName("proofOfPresentationRequestId")
    val proofOfPresentationRequestId: String?= null,
    @SerializedName("belmeTraAccessToken")
    val belmeTraAccessToken: String?= null,
    @SerializedName("presentationReqID")
    val presentationReqID: String?= null,
    @SerializedName("presentationReqExpiry")
    val presentationReqExpiry: String?= null,
    @SerializedName("code")
    val code: String?= null,
    @SerializedName("statusCode")
    val statusCode: String?= null,
    @SerializedName("messageResource")
    val messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
