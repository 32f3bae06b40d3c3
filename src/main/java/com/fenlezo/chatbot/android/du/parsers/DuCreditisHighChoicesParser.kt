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
import device.JsonArrayNode
import device.JsonObjectNode
import device.JsonTreeReader
import com.google.gson.reflect.TypeToken

class DuCreditisHighChoicesParser : Parser<List<DuChatBotCreditIsHighReason>> {
    override fun parse(json: JsonObjectNode): List<DuChatBotCreditIsHighReason> {
        val attachments = (json.members["attachments"] as JsonArrayNode?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        // An empty attachments array fails here instead of giving an empty list.
        val body = attachments.elements.firstOrNull() ?: throw BlackstoneParsingError.parsingFailed(
            json, "Attachments array is empty, expected at" +
                    " least 1 element"
        )
        val content =
            body.asObject().members["content"] ?: throw BlackstoneParsingError.parsingFailed(
                json,
                "Unable to find content"
            )
        val bodies = (content.asObject().members["body"]) as JsonArrayNode?
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
        val choices = bodies.elements[0]?.asObject()
        val reasons =
            (if (choices != null && choices.members.contains("choices")) choices.members["choices"]!!.asArray() else JsonArrayNode()).elements.map {
                // Each choice is bound straight from the JSON tree, so its members are matched to
                // the model class by Gson's mapping.
                Gson().fromJson(
                    JsonTreeReader(it.asObject()),
                    TypeToken.get(DuChatBotCreditIsHighReason::class.java),
                )
            }
        return reasons
    }
}
