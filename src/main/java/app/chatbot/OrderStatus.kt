/*
 * Gson holder for an order's number, date and status, all kept as plain strings rather than parsed
 * types.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class OrderStatus(
    @field:SerializedName("number") val number: String,
    @field:SerializedName("date") val date: String,
    @field:SerializedName("status") val status: String
) {
    override fun toString(): String = "DuOrderStatus(number=$number, date=$date, status=$status)"
}
