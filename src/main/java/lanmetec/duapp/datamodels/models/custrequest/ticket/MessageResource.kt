/*
 * Maps the id and value pair of a message; both fields are nullable and default to null.
 */
package lanmetec.duapp.datamodels.models.custrequest.ticket

import com.google.gson.annotations.SerializedName

data class MessageResource(

	@field:SerializedName("messageId")
	val messageId: String? = null,

	@field:SerializedName("messageValue")
	val messageValue: String? = null
)
