/*
 * Sealed chat events: optional text and JSON, or a name with required JSON data.
 */
package app.chat

import com.google.gson.JsonObject

sealed class ChatEvent {

    class ChatEventText(
        val text: String? = null,
        val data: JsonObject? = null
    ) : ChatEvent()

    class ChatEventNamed(
        val name: String,
        val data: JsonObject
    ) : ChatEvent()
}
