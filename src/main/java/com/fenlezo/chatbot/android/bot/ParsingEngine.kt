package com.fenlezo.chatbot.android.bot

import com.google.gson.JsonObject

/**
 * Receives each activity that BlackstoneChatBotClient reads from the socket, with the scenario id
 * found in its value (empty for a plain text message) and the stream's watermark.
 */
interface ParsingEngine {
    fun parse(json: JsonObject, scenarioId: String, watermark: Int?)
}
