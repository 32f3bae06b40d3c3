/*
 * Gson fills these classes from a card payment response: the top-level object wraps a single
 * "return" object, which carries payment details and a nested message resource.
 */
package lanmetec.duapp.datamodels.models.payment.card

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * "return" is a Kotlin keyword, hence the property name returnX, which SerializedName maps back to
 * the JSON key.
 */
data class PaymentResponseModel(
    @field:SerializedName("return")
    val returnX: Return,
) : BaseResponse() {

    /**
     * Width and height arrive as strings, so callers must parse them before any numeric use.
     */
    data class Return(
        @field:SerializedName("stepUpUrl")
        val stepUpUrl: String,
        @field:SerializedName("accessToken")
        val accessToken: String,
        @field:SerializedName("status")
        val status: String,
        @field:SerializedName("trnRefNr")
        val trnRefNr: String,
        @field:SerializedName("width")
        val width: String,
        @field:SerializedName("height")
        val height: String,
        @field:SerializedName("returnUrl")
        val returnUrl: String,
        @field:SerializedName("code")
        val code: String,
        @field:SerializedName("statusCode")
        val statusCode: String,
        @field:SerializedName("messageResource")
        val messageResource: MessageResource,

    ) {
        data class MessageResource(
            @field:SerializedName("messageId")
            val messageId: String,
            @field:SerializedName("messageValue")
            val messageValue: String,
        )

    }
}
