package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields are non-null strings; dateOfCreation stays text, so nothing here parses or orders
 * dates.
 */
data class TroubleTicketDetails(
    @field:JsonKey("number") val number: String,
    @field:JsonKey("dateOfCreation") val dateOfCreation: String,
    @field:JsonKey("subject") val subject: String,
    @field:JsonKey("areaName") val areaName: String,
    @field:JsonKey("contractDetails") val contractDetails: String
) {
    override fun toString(): String =
        "DuChatBotTroubleTicketDetails(number=$number, dateOfCreation=$dateOfCreation, subject=$subject, areaName=$areaName, contractDetails=$contractDetails)"
}
