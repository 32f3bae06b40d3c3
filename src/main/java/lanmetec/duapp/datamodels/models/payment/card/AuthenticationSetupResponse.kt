package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * returnX sidesteps the reserved word return.
 */
@Keep
data class AuthenticationSetupResponse(@c_2(value = "return") val returnX: Return) :
    BaseResponse() {
    /**
     * trnRefNr also appears in CardPaymentInputModel; every field here is declared non-null.
     */
    data class Return(
        @c_2(value = "accessToken") val accessToken: String,
        @c_2(value = "deviceDataCollectionUrl") val deviceDataCollectionUrl: String,
        @c_2(value = "trnRefNr") val trnRefNr: String,
        @c_2(value = "code") val code: String,
        @c_2(value = "statusCode") val statusCode: String,
        @c_2(value = "messageResource") val messageResource: MessageResource
    ) {
        data class MessageResource(
            @c_2(value = "messageId") val messageId: String,
            @c_2(value = "messageValue") val messageValue: String
        )
    }
}
