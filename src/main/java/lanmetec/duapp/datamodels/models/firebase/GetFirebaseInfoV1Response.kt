/*
 * Holds the two top-level JSON sections of the firebase info reply: a status header and a body.
 */
package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName

data class GetFirebaseInfoV1Response(
    @field:SerializedName("WS_HEADER_OUTPUT")
    val wsHeaderOutput: WsHeaderOutput = WsHeaderOutput(),
    @field:SerializedName("RESPONSE")
    val response: Response = Response()
)
