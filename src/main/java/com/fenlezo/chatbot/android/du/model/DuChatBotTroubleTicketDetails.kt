/*
 * Mutable ticket-detail strings, all defaulting to empty, so it can be built without arguments.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotTroubleTicketDetails(
    var number: String = "",
    var dateOfCreation: String = "",
    var subject: String = "",
    var areaName: String = "",
    var contractDetails: String = ""
)
