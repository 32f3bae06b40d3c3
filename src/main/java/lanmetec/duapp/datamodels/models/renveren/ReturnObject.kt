/*
 * Models a reply holding code and statusCode strings, a list of orders and an optional success
 * message resource.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName

data class ReturnObject(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("statusCode")
    var statusCode: String? = null,

    @SerializedName("list")
    var list: ArrayList<ListOfOrder> = arrayListOf(),

    @SerializedName("messageResource")
    var messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
