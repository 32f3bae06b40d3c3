/*
 * A single key and value string pair, read by Gson and collected in KeyValuePairs.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class KeyValuePair(
    @field:SerializedName("key") val key: String,
    @field:SerializedName("value") val value: String,
) {
    override fun toString(): String = "DuChatBotKeyValuePair(key=$key, value=$value)"
}
