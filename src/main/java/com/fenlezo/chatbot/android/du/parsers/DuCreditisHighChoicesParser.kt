/*
 * Reads the choice list from a bot reply and maps each choice object to a
 * DuChatBotCreditIsHighReason through Gson. Only the first attachment and its first body element
 * are inspected, and later ones are ignored.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatBotCreditIsHighReason
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken

class DuCreditisHighChoicesParser : Parser<List<DuChatBotCreditIsHighReason>> {
    override fun parse(json: JsonObject): List<DuChatBotCreditIsHighReason> {
        val attachments = (json.asMap()["attachments"] as JsonArray?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        // An empty attachments array fails here instead of giving an empty list.
        val body = attachments.asList().firstOrNull() ?: throw BlackstoneParsingError.parsingFailed(
            json, "Attachments array is empty, expected at" +
                    " least 1 element"
        )
        val content =
            body.asJsonObject.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(
                json,
                "Unable to find content"
            )
        val bodies = (content.asJsonObject.asMap()["body"]) as JsonArray?
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
        val choices = bodies.asList()[0]?.asJsonObject
        val reasons =
            (if (choices != null && choices.asMap().contains("choices")) choices.asMap()["choices"]!!.asJsonArray else JsonArray()).asList().map {
                // Each choice is bound straight from the JSON tree, so its members are matched to
                // the model class by Gson's mapping.
                Gson().fromJson(
                    JsonTreeReader(it.asJsonObject),
                    TypeToken.get(DuChatBotCreditIsHighReason::class.java),
                )
            }
        return reasons
    }
}
