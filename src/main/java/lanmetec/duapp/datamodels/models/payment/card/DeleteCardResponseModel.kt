/*
 * Gson response shape whose payload sits under the JSON key "return", exposed as returnX because
 * return is a Kotlin keyword; the nested Return carries code, statusCode and a message id and
 * value pair.
 */
package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteCardResponseModel(

    @SerializedName("return")
    val returnX: Return
) : BaseResponse() {
    @Keep
    data class Return(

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
            val messageValue: String,
        )
    }
}
