package lanmetec.duapp.datamodels.models.custrequest.ticket

import lanmetec.duapp.datamodels.models.BaseResponse
import json.JsonKey

/**
 * Reads the "return" key, a Kotlin keyword; defaults to a no-argument JsonMemberReturn.
 */
data class TroubleTicketApiResponse(
    @JsonKey("return")
    val jsonMemberReturn: JsonMemberReturn = JsonMemberReturn()
): BaseResponse()
