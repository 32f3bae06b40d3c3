/*
 * Turns the choices of the first body element in the first attachment's content into a list of
 * DuChatIxleNex, then maps each choice with Gson. A missing content, body or choices key yields
 * an empty list rather than an error; only missing attachments fail.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatIxleNex
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DuAccountParser: Parser<List<DuChatIxleNex>> {
    override fun parse(json: JsonObject): List<DuChatIxleNex> {
        val attachments = json.asMap()["attachments"] as JsonArray?
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        val firstBody = attachments.asList().firstOrNull()?.asJsonObject?.asMap()?.get("content")?.asJsonObject
            ?.asMap()?.get("body")?.asJsonArray?.asList()?.firstOrNull()?.asJsonObject

        val choices = if (firstBody != null && firstBody.asMap().containsKey("choices")) {
            firstBody.get("choices").asJsonArray
        } else {
            JsonArray()
        }

        val accounts = choices.map { choice ->
            val choiceObj = choice.asJsonObject
            // Each choice object is edited in place: title is dropped, and value is copied under
            // customerCode and then removed, so Gson sees customerCode instead of value.
            choiceObj.asMap().remove("title")
            choiceObj.add("customerCode", choiceObj.asMap()["value"])
            choiceObj.asMap().remove("value")
            Gson().fromJson(choiceObj, DuChatIxleNex::class.java)
        }

        return accounts
    }
}
