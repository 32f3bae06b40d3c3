/*
 * Gson payload of the pending response, carrying identifiers, an expiry value, status codes and a
 * nested message resource.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent JSON
 * keys keep these defaults.
 */
class ReturnResponse(
    @SerializedName("duUUID")
    val duUUID: String? = null,

    @SerializedName("belmeTraUID")
    val belmeTraUID: String? = null,

    @SerializedName("belmeTraAccessCode")
    val belmeTraAccessCode: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("duPresentationReqId")
    val duPresentationReqId: String? = null,

    @SerializedName("presentationExpiryTime")
    val presentationExpiryTime: String? = null,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("statusCode")
    val statusCode: String = "",

    @SerializedName("messageResource")
    val messageResource: CommitmentSuccessMessageResource? = null

)
