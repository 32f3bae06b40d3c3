/*
 * Models a trouble-ticket API reply whose payload sits under the JSON key "return", on top of
 * BaseResponse.
 */
package lanmetec.duapp.datamodels.models.custrequest.ticket

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class TroubleTicketApiResponse(
    @SerializedName("return")
    val jsonMemberReturn: JsonMemberReturn = JsonMemberReturn()
): BaseResponse()
