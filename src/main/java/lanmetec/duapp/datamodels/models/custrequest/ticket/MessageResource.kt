package lanmetec.duapp.datamodels.models.custrequest.ticket

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable and default to null when not supplied.
 */
data class MessageResource(

	@field:JsonKey("messageId")
	val messageId: String? = null,

	@field:JsonKey("messageValue")
	val messageValue: String? = null
)
