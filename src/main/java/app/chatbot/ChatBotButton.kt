/*
 * Gson-mapped chatbot button whose raw style intent string is translated into a ButtonStyle title
 * through styleTitle.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class ChatBotButton(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("data") val data: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("style") val style: String?
) {
    val styleTitle: String?
        get() = when (style) {
            ButtonStyle.Primary.intent -> ButtonStyle.Primary.title
            ButtonStyle.Secondary.intent -> ButtonStyle.Secondary.title
            else -> null
        }

    /**
     * The toString output is labelled DuChatBotButton rather than with the class name.
     */
    override fun toString(): String =
        "DuChatBotButton(id=$id, title=$title, data=$data, type=$type, style=$style)"
}
