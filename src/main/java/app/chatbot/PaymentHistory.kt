/*
 * One payment history entry read from JSON: date, source and amount, each held as a string with no
 * parsing or validation.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class PaymentHistory(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("source") val source: String,
    @field:SerializedName("amount") val amount: String
) {
    override fun toString(): String = "DuPaymentHistory(date=$date, source=$source, amount=$amount)"
}
