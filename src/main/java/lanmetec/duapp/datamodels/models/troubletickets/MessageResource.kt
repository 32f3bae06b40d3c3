/*
 * Holds one message identifier and its value, read from JSON by Gson.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName

data class MessageResource (
    @SerializedName("messageId")
    var messageId:  String = "",
    @SerializedName("messageValue")
    var messageValue:  String = ""
)
