package lanmetec.duapp.datamodels.models.payment.caldador.response

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Named returnX because return is a Kotlin hard keyword; the annotation still carries "return".
 */
@Keep
data class ScheduleCaldaDorResponse(@c_2(value = "return") val returnX: Return) :
        BaseResponse() {
    @Keep
    data class Return(
            @c_2(value = "code") val code: String,
            @c_2(value = "statusCode") val statusCode: String,
            @c_2(value = "messageResource") val messageResource: MessageResource
    ) {
        @Keep
        data class MessageResource(@c_2(value = "messageValue") val messageValue: String)
    }
}
