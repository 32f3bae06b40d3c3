/*
 * Response that extends BaseResponse with a nullable payload read from the JSON key "return".
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetBELMETRAPendingResponse(
    @SerializedName("return")
    val returnResponse: ReturnResponse? = null
) : BaseResponse()
