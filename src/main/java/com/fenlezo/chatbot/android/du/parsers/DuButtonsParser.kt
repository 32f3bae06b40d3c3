/*
 * Builds a grid of buttons from a bot reply, with one row per attachment, each row holding that
 * attachment content's actions converted to DuChatBotButton. Conversion goes through a Gson
 * instance with DuButtonDeserializer registered for the button type. Every failure inside is
 * rethrown as one parsing error whose message carries the original message, and this includes the
 * parsing errors thrown here for missing attachments, content or actions.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuButtonDeserializer
import com.fenlezo.chatbot.android.du.model.DuChatBotButton
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DuButtonsParser : Parser<List<List<DuChatBotButton>>> {
    override fun parse(json: JsonObject): List<List<DuChatBotButton>> {
        return try {
            val attachments: JsonArray = json.asMap()["attachments"] as JsonArray?
                ?: throw BlackstoneParsingError.parsingFailed(json,"Unable to find attachments")

            ArrayList<List<DuChatBotButton>>().apply {
                attachments.forEach { attachment ->
                    val content = attachment.asJsonObject.asMap()["content"]?.asJsonObject ?: throw BlackstoneParsingError.parsingFailed(json,"Unable to find content")
                    val actions = content.asMap()["actions"] as? JsonArray ?: throw BlackstoneParsingError.parsingFailed(json,"Unable to find actions")

                    // A fresh Gson with the button adapter is built for each attachment.
                    val gson = GsonBuilder()
                        .registerTypeAdapter(DuChatBotButton::class.java, DuButtonDeserializer())
                        .create()

                    val element = ArrayList<DuChatBotButton>()
                    // Buttons keep the order of the actions array, and an empty actions array
                    // gives an empty row.
                    actions.forEach { action ->
                        element.add(gson.fromJson(action, DuChatBotButton::class.java))
                    }

                    add(element)
                }
            }
        } catch (e: Throwable) {
            throw BlackstoneParsingError.parsingFailed(json,"Unable to serialize actions array ${e.message}")
        }
    }
}
