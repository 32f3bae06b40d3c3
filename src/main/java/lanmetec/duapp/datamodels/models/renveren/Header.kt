package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields are nullable with null defaults, so any key missing from the JSON stays null.
 */
data class Header(

	@JsonKey("RequestId")
	var RequestId: String? = null,

	@JsonKey("ResponseDescription")
	var ResponseDescription: String? = null,

	@JsonKey("ResponseMsg")
	var ResponseMsg: String? = null,

	@JsonKey("ErrorCode")
	var ErrorCode: String? = null,

	@JsonKey("ErrorDescription")
	var ErrorDescription: String? = null

) : BaseResponse()
