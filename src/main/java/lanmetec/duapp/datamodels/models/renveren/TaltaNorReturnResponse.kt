/*
 * Order reply read from JSON: Gson maps the order id, order type, code and status code as nullable
 * strings, plus a message resource object; any absent key leaves its field null.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName

data class TaltaNorReturnResponse(

    @SerializedName("ompOrderId") var ompOrderId: String? = null,
    @SerializedName("orderType") var orderType: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("statusCode") var statusCode: String? = null,
    @SerializedName("messageResource") var messageResource: CommitmentSuccessMessageResource? = null

) : BaseResponse()
