package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are non-null; as a data class, equality compares key and value.
 */
data class KeyValuePair(
    @field:JsonKey("key") val key: String,
    @field:JsonKey("value") val value: String,
) {
    override fun toString(): String = "DuChatBotKeyValuePair(key=$key, value=$value)"
}
