package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class DeleteCardResponseModel(

    @c_2("return")
    val returnX: Return
) : BaseResponse() {
    @Keep
    data class Return(

        @c_2("code")
        val code: String,

        @c_2("statusCode")
        val statusCode: String,

        @c_2("messageResource")
        val messageResource: MessageResource
    ) {
        @Keep
        data class MessageResource(

            @c_2("messageId")
            val messageId: String,
            @c_2("messageValue")
            val messageValue: String,
        )
    }
}
