package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * id and text are both nullable and can be reassigned after construction.
 */
data class ChatBotDecoder(
    @field:JsonKey("id") var id: String?,
    @field:JsonKey("text") var text: String?,
) {
    override fun toString(): String = "DuChatBotDecoder(id=$id, text=$text)"
}
