package lanmetec.duapp.datamodels.models.custrequest.ticket

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Constructed without them, the three ticket lists default to empty lists, while code, statusCode
 * and messageResource default to null.
 */
data class JsonMemberReturn(

	@field:JsonKey("code")
	val code: String? = null,

	@field:JsonKey("inprogressTTs")
	val inprogressTTs: ArrayList<TTsItem> = ArrayList(),

	@field:JsonKey("messageResource")
	val messageResource: MessageResource? = null,

	@field:JsonKey("openTTs")
	val openTTs: ArrayList<TTsItem> = ArrayList(),

	@field:JsonKey("resolveTTs")
	val resolveTTs: ArrayList<TTsItem> = ArrayList(),

	@field:JsonKey("statusCode")
	val statusCode: String? = null
)
