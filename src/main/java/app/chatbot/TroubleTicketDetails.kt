/*
 * Gson holder for a ticket's detailed view: number, creation date, subject, area name and contract
 * details, all non-null strings.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class TroubleTicketDetails(
    @field:SerializedName("number") val number: String,
    @field:SerializedName("dateOfCreation") val dateOfCreation: String,
    @field:SerializedName("subject") val subject: String,
    @field:SerializedName("areaName") val areaName: String,
    @field:SerializedName("contractDetails") val contractDetails: String
) {
    /**
     * Lists all five fields under the DuChatBotTroubleTicketDetails label.
     */
    override fun toString(): String =
        "DuChatBotTroubleTicketDetails(number=$number, dateOfCreation=$dateOfCreation, subject=$subject, areaName=$areaName, contractDetails=$contractDetails)"
}
