package app.chat

import com.google.gson.annotations.SerializedName as JsonKey

/** One activity the person sends to the bot: a text or a named event, in the chat's locale. */
data class ChatActivityModel(
    @field:JsonKey("locale") val locale: String,
    @field:JsonKey("type") val type: ChatEvent
)
