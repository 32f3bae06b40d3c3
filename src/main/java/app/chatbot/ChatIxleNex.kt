package app.chatbot

import json.JsonKey

/**
 * customerCode is nullable and mutable, so it may be absent or reassigned.
 */
data class ChatIxleNex(
    @field:JsonKey("customerCode") var customerCode: String?
) {
    override fun toString(): String = "DuChatIxleNex(customerCode=$customerCode)"
}
