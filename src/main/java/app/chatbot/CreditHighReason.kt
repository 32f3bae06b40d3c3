package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable strings; value is kept as text, not parsed.
 */
data class CreditHighReason(
    @field:JsonKey("title") var title: String?,
    @field:JsonKey("value") var value: String?
) {
    override fun toString(): String = "DuChatBotCreditIsHighReason(title=$title, value=$value)"
}
