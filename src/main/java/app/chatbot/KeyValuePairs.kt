/*
 * Wraps the JSON "pairs" array as a list of KeyValuePair entries.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class KeyValuePairs(
    @field:SerializedName("pairs") val pairs: List<KeyValuePair>
) {
    override fun toString(): String = "DuChatBotKeyValuePairs(pairs=$pairs)"
}
