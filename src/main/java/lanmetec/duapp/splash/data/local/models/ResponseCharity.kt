/*
 * Gson-mapped response with an optional charity list under the "charityList" key, extending
 * BaseResponse.
 */
package lanmetec.duapp.splash.data.local.models

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class ResponseCharity(

	@field:SerializedName("charityList")
	val charityList: ArrayList<CharityListItem>? = null

) : BaseResponse()
