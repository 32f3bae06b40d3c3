/*
 * A title and value pair read from JSON by Gson, both nullable and mutable.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class Package(
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("value") var value: String?
) {
    override fun toString(): String = "DuChatBotPackage(title=$title, value=$value)"
}
