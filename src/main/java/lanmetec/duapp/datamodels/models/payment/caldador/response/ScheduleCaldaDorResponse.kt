/*
 * Describes a JSON reply that Gson reads into nested classes, with its payload under the key
 * "return".
 */
package lanmetec.duapp.datamodels.models.payment.caldador.response

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleCaldaDorResponse(@SerializedName(value = "return") val returnX: Return) :
        BaseResponse() {
    /**
     * Holds code and statusCode as strings, with the readable text in
     * messageResource.messageValue.
     */
    @Keep
    data class Return(
            @SerializedName(value = "code") val code: String,
            @SerializedName(value = "statusCode") val statusCode: String,
            @SerializedName(value = "messageResource") val messageResource: MessageResource
    ) {
        @Keep
        data class MessageResource(@SerializedName(value = "messageValue") val messageValue: String)
    }
}
