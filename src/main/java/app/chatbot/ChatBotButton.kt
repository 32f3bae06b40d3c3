package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

data class ChatBotButton(
    @field:JsonKey("id") val id: String?,
    @field:JsonKey("title") val title: String?,
    @field:JsonKey("data") val data: String?,
    @field:JsonKey("type") val type: String?,
    @field:JsonKey("style") val style: String?
) {
    /**
     * "positive" gives "Primary" and "destructive" gives "Secondary"; any other style, including
     * null, gives null.
     */
    val styleTitle: String?
        get() = when (style) {
            ButtonStyle.Primary.intent -> ButtonStyle.Primary.title
            ButtonStyle.Secondary.intent -> ButtonStyle.Secondary.title
            else -> null
        }

    override fun toString(): String =
        "DuChatBotButton(id=$id, title=$title, data=$data, type=$type, style=$style)"
}
