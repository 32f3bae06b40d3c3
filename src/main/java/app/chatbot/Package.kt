package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same nullable title/value shape as CreditHighReason, but a distinct type.
 */
data class Package(
    @field:JsonKey("title") var title: String?,
    @field:JsonKey("value") var value: String?
) {
    override fun toString(): String = "DuChatBotPackage(title=$title, value=$value)"
}
