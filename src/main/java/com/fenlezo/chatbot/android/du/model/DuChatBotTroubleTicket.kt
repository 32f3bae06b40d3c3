/*
 * Mutable record of ticket strings; unlike the data classes, it compares by identity.
 */
package com.fenlezo.chatbot.android.du.model

class DuChatBotTroubleTicket(
    var number: String = "",
    var dateOfCreation: String = "",
    var accountNumber: String = "",
    var toBeResolvedIn: String = "",
    var status: String = ""
)
