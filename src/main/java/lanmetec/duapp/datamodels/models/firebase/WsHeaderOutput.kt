/*
 * Status header of the reply: five JSON string fields for codes, messages and the request id, each
 * defaulting to empty text when built through the constructor.
 */
package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName

data class WsHeaderOutput(
    @field:SerializedName("RESPONSE_CODE")
    val responseCode: String = "",
    @field:SerializedName("RESPONSE_MSG")
    val responseMsg: String = "",
    @field:SerializedName("REQUEST_ID")
    val requestId: String = "",
    @field:SerializedName("ERROR_DESCRIPTION")
    val errorDescription: String = "",
    @field:SerializedName("ERROR_CODE")
    val errorCode: String = ""
)
