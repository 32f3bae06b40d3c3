/*
 * Reads each attachment's content body as a list of key/value pairs, producing one
 * DuChatBotKeyValuePairs per attachment in attachment order. Each body item is passed to
 * DuTextParser, and the resulting text is split at its first colon into a key and a value.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePair
import com.fenlezo.chatbot.android.du.model.DuChatBotKeyValuePairs
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DuChatBotKeyValuePairsParser: Parser<List<DuChatBotKeyValuePairs>> {
    override fun parse(json: JsonObject): List<DuChatBotKeyValuePairs> {
        val attachments: JsonArray = json.asMap()["attachments"] as JsonArray?
            ?: throw BlackstoneParsingError.parsingFailed(json,"Unable to find attachments")

        return ArrayList<DuChatBotKeyValuePairs>().apply {
            attachments.forEach { attachment ->
                val content = attachment.asJsonObject.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(json,"Unable to find content")
                val body = content.asJsonObject.getAsJsonArray("body")

                val elements = body.map { item ->
                    parseBody(item.asJsonObject)
                }

                add(
                    DuChatBotKeyValuePairs(
                        pairs = elements
                    )
                )
            }
        }
    }

    /**
     * With limit 2, only the first colon separates, so later colons stay in the value: "Due:
     * 10:30" gives key "Due" and value " 10:30", with no trimming.
     */
    fun parseBody(body: JsonObject): DuChatBotKeyValuePair {
        val text = DuTextParser().parse(body).split(":", limit = 2)
        return DuChatBotKeyValuePair(text[0], text.getOrElse(1) { "" })
    }
}
