package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Plain class, so there is no generated equals or toString, unlike TroubleTicketDetails.
 */
class TroubleTicket(
    @field:JsonKey("number") val number: String,
    @field:JsonKey("dateOfCreation") val dateOfCreation: String,
    @field:JsonKey("accountNumber") val accountNumber: String,
    @field:JsonKey("toBeResolvedIn") val toBeResolvedIn: String,
    @field:JsonKey("status") val status: String,
)
