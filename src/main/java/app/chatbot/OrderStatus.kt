package app.chatbot

import json.JsonKey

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
