package app.chatbot

import json.JsonKey

/**
 * Both fields are nullable strings; value is kept as text, not parsed.
 */
data class CreditHighReason(
    @field:JsonKey("title") var title: String?,
    @field:JsonKey("value") var value: String?
) {
    override fun toString(): String = "DuChatBotCreditIsHighReason(title=$title, value=$value)"
}
