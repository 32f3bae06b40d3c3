package app.chat

import com.google.gson.annotations.SerializedName

/** One activity the person sends to the bot: a text or a named event, in the chat's locale. */
data class ChatActivityModel(
    @field:SerializedName("locale") val locale: String,
    @field:SerializedName("type") val type: ChatEvent
)
