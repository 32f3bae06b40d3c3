/*
 * Top of the parse chain: Envelope, then Body, then GetFirebaseInfoV1Response, each defaulting to
 * an empty instance.
 */
package lanmetec.duapp.datamodels.models.firebase

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFirebaseInfoResponse(
    @field:SerializedName("Envelope")
    val envelope: Envelope = Envelope()
) : BaseResponse()
