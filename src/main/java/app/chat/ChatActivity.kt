package app.chat

import serialization.JsonKey

/**
 * Serialized field names come from the JsonKey annotations, not the property names.
 */
data class ChatActivity(
    @field:JsonKey("locale") val locale: String,
    @field:JsonKey("type") val type: ChatEvent
)
