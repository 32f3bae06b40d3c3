/*
 * Describes a JSON reply that Gson reads into nested classes: under "return" it carries an
 * accessToken, a deviceDataCollectionUrl and a trnRefNr, along with code, statusCode and a
 * message.
 */
package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class AuthenticationSetupResponse(@SerializedName(value = "return") val returnX: Return) :
    BaseResponse() {
    /**
     * The trnRefNr key here is the same JSON key as the first field of CardPaymentInputModel.
     */
    data class Return(
        @SerializedName(value = "accessToken") val accessToken: String,
        @SerializedName(value = "deviceDataCollectionUrl") val deviceDataCollectionUrl: String,
        @SerializedName(value = "trnRefNr") val trnRefNr: String,
        @SerializedName(value = "code") val code: String,
        @SerializedName(value = "statusCode") val statusCode: String,
        @SerializedName(value = "messageResource") val messageResource: MessageResource
    ) {
        /**
         * The message here carries a messageId beside messageValue.
         */
        data class MessageResource(
            @SerializedName(value = "messageId") val messageId: String,
            @SerializedName(value = "messageValue") val messageValue: String
        )
    }
}
