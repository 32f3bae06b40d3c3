package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * status is free text and is not mapped to ActivityStatus or any enum.
 */
data class OrderStatus(
    @field:JsonKey("number") val number: String,
    @field:JsonKey("date") val date: String,
    @field:JsonKey("status") val status: String
) {
    override fun toString(): String = "DuOrderStatus(number=$number, date=$date, status=$status)"
}
