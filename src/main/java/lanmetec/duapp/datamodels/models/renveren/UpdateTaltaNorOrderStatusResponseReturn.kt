/*
 * Holds the reply to an order status update: code, statusCode and a message resource.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null.
 */
data class UpdateTaltaNorOrderStatusResponseReturn(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("statusCode")
    var statusCode: String? = null,
    @SerializedName("messageResource")
    var messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
