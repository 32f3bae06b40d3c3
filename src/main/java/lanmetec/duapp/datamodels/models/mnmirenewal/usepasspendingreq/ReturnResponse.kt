package lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field has a default, so a missing key gives null, or an empty string for code and
 * statusCode.
 */
class ReturnResponse(
    @JsonKey("duUUID")
    val duUUID: String? = null,

    @JsonKey("belmeTraUID")
    val belmeTraUID: String? = null,

    @JsonKey("belmeTraAccessCode")
    val belmeTraAccessCode: String? = null,

    @JsonKey("customerId")
    val customerId: String? = null,

    @JsonKey("duPresentationReqId")
    val duPresentationReqId: String? = null,

    @JsonKey("presentationExpiryTime")
    val presentationExpiryTime: String? = null,

    @JsonKey("code")
    val code: String = "",

    @JsonKey("statusCode")
    val statusCode: String = "",

    @JsonKey("messageResource")
    val messageResource: CommitmentSuccessMessageResource? = null

)
