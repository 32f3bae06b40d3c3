package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields default to empty strings, allowing no-argument construction.
 */
data class MessageResource (
    @JsonKey("messageId")
    var messageId:  String = "",
    @JsonKey("messageValue")
    var messageValue:  String = ""
)
