/*
 * Gson response whose "return" object, read into returnX since return is reserved in Kotlin,
 * carries a gatewayId alongside the code, statusCode and message fields of the delete-card
 * response.
 */
package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class GatewayMerchantResponseModel(

    @SerializedName("return")
    val returnX: Return
) : BaseResponse() {

    /**
     * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null
     * despite the non-null type.
     */
    @Keep
    data class Return(
        @SerializedName("gatewayId")
        val gatewayId: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("statusCode")
        val statusCode: String,
        @SerializedName("messageResource")
        val messageResource: MessageResource
    ) {
        @Keep
        data class MessageResource(

            @SerializedName("messageId")
            val messageId: String,
            @SerializedName("messageValue")
            val messageValue: String
        )
    }
}
