package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * amount is a string, so no currency or decimal handling happens here.
 */
data class PaymentHistory(
    @field:JsonKey("date") val date: String,
    @field:JsonKey("source") val source: String,
    @field:JsonKey("amount") val amount: String
) {
    override fun toString(): String = "DuPaymentHistory(date=$date, source=$source, amount=$amount)"
}
