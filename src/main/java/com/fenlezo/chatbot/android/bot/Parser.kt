package com.fenlezo.chatbot.android.bot

import com.google.gson.JsonObject

/**
 * Reads one piece of a bot message (text, buttons, attachments...) into a model, throwing
 * BlackstoneParsingError when the message lacks it.
 */
interface Parser<T> {
    fun parse(json: JsonObject): T
}
