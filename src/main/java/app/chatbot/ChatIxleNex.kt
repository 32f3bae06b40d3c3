package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * customerCode is nullable and mutable, so it may be absent or reassigned.
 */
data class ChatIxleNex(
    @field:JsonKey("customerCode") var customerCode: String?
) {
    override fun toString(): String = "DuChatIxleNex(customerCode=$customerCode)"
}
