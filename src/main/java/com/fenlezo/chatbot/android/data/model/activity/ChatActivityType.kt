/*
 * Two closed kinds of chat activity: messages and named events.
 */
package com.fenlezo.chatbot.android.data.model.activity

import com.google.gson.JsonObject

sealed class ChatActivityType {
    /**
     * Text and payload both default to null, so a message may carry either, both or neither.
     */
    class Message(val text: String? = null, val data: JsonObject? = null) : ChatActivityType()
    class Event(val name: String, val data: JsonObject) : ChatActivityType()
}
