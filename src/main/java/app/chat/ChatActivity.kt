package app.chat

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Serialized field names come from the JsonKey annotations, not the property names.
 */
data class ChatActivity(
    @field:JsonKey("locale") val locale: String,
    @field:JsonKey("type") val type: ChatEvent
)
