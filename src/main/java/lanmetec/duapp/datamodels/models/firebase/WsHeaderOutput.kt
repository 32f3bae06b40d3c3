package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Response and error codes are held as strings, so compare them as text, not numbers.
 */
data class WsHeaderOutput(
    @field:JsonKey("RESPONSE_CODE")
    val responseCode: String = "",
    @field:JsonKey("RESPONSE_MSG")
    val responseMsg: String = "",
    @field:JsonKey("REQUEST_ID")
    val requestId: String = "",
    @field:JsonKey("ERROR_DESCRIPTION")
    val errorDescription: String = "",
    @field:JsonKey("ERROR_CODE")
    val errorCode: String = ""
)
