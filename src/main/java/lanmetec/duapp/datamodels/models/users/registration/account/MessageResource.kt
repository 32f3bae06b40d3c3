/*
 * Holds the messageId string read from a response's messageResource object.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName

data class MessageResource(
    @SerializedName( "messageId")
    val messageId: String
)
