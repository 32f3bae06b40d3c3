/*
 * Gson holder for a trouble ticket summary; as a plain class rather than a data class, it has no
 * generated equals or toString.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

class TroubleTicket(
    @field:SerializedName("number") val number: String,
    @field:SerializedName("dateOfCreation") val dateOfCreation: String,
    @field:SerializedName("accountNumber") val accountNumber: String,
    @field:SerializedName("toBeResolvedIn") val toBeResolvedIn: String,
    @field:SerializedName("status") val status: String,
)
