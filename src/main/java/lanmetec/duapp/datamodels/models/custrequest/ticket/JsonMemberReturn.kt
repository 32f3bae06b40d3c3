/*
 * Maps a JSON result that sorts tickets into open, in-progress and resolved lists, next to a code,
 * a status code and a message resource.
 */
package lanmetec.duapp.datamodels.models.custrequest.ticket

import com.google.gson.annotations.SerializedName

/**
 * The lists default to empty and the other fields to null; because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
data class JsonMemberReturn(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("inprogressTTs")
	val inprogressTTs: ArrayList<TTsItem> = ArrayList(),

	@field:SerializedName("messageResource")
	val messageResource: MessageResource? = null,

	@field:SerializedName("openTTs")
	val openTTs: ArrayList<TTsItem> = ArrayList(),

	@field:SerializedName("resolveTTs")
	val resolveTTs: ArrayList<TTsItem> = ArrayList(),

	@field:SerializedName("statusCode")
	val statusCode: String? = null
)
