/*
 * Converts a chat activity into an ActivityRequest. Named events become type "event" and carry
 * their name; text events become type "message" and carry their text. Both carry the event data as
 * value.
 */
package app.chat.model

import app.chat.ChatActivityModel
import app.chat.ChatEvent

/**
 * This when has no else branch, so it compiles only while these two cases cover every ChatEvent
 * type.
 */
fun ChatActivityModel.toRequest(fromId: String): ActivityRequest = when (type) {
    is ChatEvent.ChatEventNamed -> ActivityRequest(
        locale = locale,
        type = "event",
        from = ActivityRequestFromModel(fromId),
        name = type.name,
        value = type.data
    )
    is ChatEvent.ChatEventText -> ActivityRequest(
        locale = locale,
        type = "message",
        from = ActivityRequestFromModel(fromId),
        text = type.text,
        value = type.data
    )
}
