/*
 * Mutable Gson holder pairing an id with text, both fields nullable.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class ChatBotDecoder(
    @field:SerializedName("id") var id: String?,
    @field:SerializedName("text") var text: String?,
) {
    override fun toString(): String = "DuChatBotDecoder(id=$id, text=$text)"
}
