/*
 * Holds a reply header of five nullable strings that Gson fills from matching JSON keys; absent
 * keys stay null.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Generated equals, hashCode and copy use only these five fields.
 */
data class Header(

	@SerializedName("RequestId")
	var RequestId: String? = null,

	@SerializedName("ResponseDescription")
	var ResponseDescription: String? = null,

	@SerializedName("ResponseMsg")
	var ResponseMsg: String? = null,

	@SerializedName("ErrorCode")
	var ErrorCode: String? = null,

	@SerializedName("ErrorDescription")
	var ErrorDescription: String? = null

) : BaseResponse()
