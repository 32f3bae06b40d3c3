package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * list starts as an empty ArrayList and its type rules out null; the other fields default to null.
 */
data class ReturnObject(
    @JsonKey("code")
    var code: String? = null,

    @JsonKey("statusCode")
    var statusCode: String? = null,

    @JsonKey("list")
    var list: ArrayList<ListOfOrder> = arrayListOf(),

    @JsonKey("messageResource")
    var messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
