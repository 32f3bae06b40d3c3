package app.chatbot

import json.JsonKey

/**
 * Same nullable title/value shape as CreditHighReason, but a distinct type.
 */
data class Package(
    @field:JsonKey("title") var title: String?,
    @field:JsonKey("value") var value: String?
) {
    override fun toString(): String = "DuChatBotPackage(title=$title, value=$value)"
}
