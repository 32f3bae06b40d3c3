/*
 * Gson-serialized record pairing a locale with a chat event under "locale" and "type".
 */
package app.chat

import com.google.gson.annotations.SerializedName

data class ChatActivity(
    @field:SerializedName("locale") val locale: String,
    @field:SerializedName("type") val type: ChatEvent
)
