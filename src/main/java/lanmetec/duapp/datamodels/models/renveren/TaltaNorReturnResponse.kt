package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so a payload missing any key still deserializes into this
 * response.
 */
data class TaltaNorReturnResponse(

    @JsonKey("ompOrderId") var ompOrderId: String? = null,
    @JsonKey("orderType") var orderType: String? = null,
    @JsonKey("code") var code: String? = null,
    @JsonKey("statusCode") var statusCode: String? = null,
    @JsonKey("messageResource") var messageResource: CommitmentSuccessMessageResource? = null

) : BaseResponse()
