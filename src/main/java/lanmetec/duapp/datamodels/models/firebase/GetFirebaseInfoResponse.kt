package lanmetec.duapp.datamodels.models.firebase

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Outer wrapper. The payload sits under Envelope, then Body, then GetFirebaseInfo_v1Response.
 */
data class GetFirebaseInfoResponse(
    @field:JsonKey("Envelope")
    val envelope: Envelope = Envelope()
) : BaseResponse()
