package lanmetec.duapp.datamodels.models.payment.card

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON key "return" is a Kotlin keyword, so the property is named returnX and mapped back
 * through the annotation.
 */
data class PaymentResponseModel(
    @field:JsonKey("return")
    val returnX: Return,
) : BaseResponse() {

    data class Return(
        @field:JsonKey("stepUpUrl")
        val stepUpUrl: String,
        @field:JsonKey("accessToken")
        val accessToken: String,
        @field:JsonKey("status")
        val status: String,
        @field:JsonKey("trnRefNr")
        val trnRefNr: String,
        @field:JsonKey("width")
        val width: String,
        @field:JsonKey("height")
        val height: String,
        @field:JsonKey("returnUrl")
        val returnUrl: String,
        @field:JsonKey("code")
        val code: String,
        @field:JsonKey("statusCode")
        val statusCode: String,
        @field:JsonKey("messageResource")
        val messageResource: MessageResource,

    ) {
        /**
         * Unlike the wallet MessageResource, this nested copy has non-null fields and is not
         * Parcelable.
         */
        data class MessageResource(
            @field:JsonKey("messageId")
            val messageId: String,
            @field:JsonKey("messageValue")
            val messageValue: String,
        )

    }
}
