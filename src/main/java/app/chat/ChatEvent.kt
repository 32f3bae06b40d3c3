package app.chat

import com.google.gson.JsonObject as l_2

/**
 * ChatEventText may carry neither text nor data. ChatEventNamed always requires both.
 */
sealed class ChatEvent {

    class ChatEventText(
        val text: String? = null,
        val data: l_2? = null
    ) : ChatEvent()

    class ChatEventNamed(
        val name: String,
        val data: l_2
    ) : ChatEvent()
}
