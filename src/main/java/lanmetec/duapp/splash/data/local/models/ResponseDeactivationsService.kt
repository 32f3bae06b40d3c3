/*
 * Gson-mapped response that reads the capitalised "VasDeactivationCode" JSON key into an optional
 * list of deactivation codes.
 */
package lanmetec.duapp.splash.data.local.models

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class ResponseDeactivationsService(

	@field:SerializedName("VasDeactivationCode")
	val vasDeactivationCode: List<VasDeactivationCodeItem>? = null

) : BaseResponse()
