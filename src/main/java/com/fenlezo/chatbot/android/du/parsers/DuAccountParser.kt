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
import device.JsonArray
import device.JsonObject

internal class DuAccountParser: Parser<List<DuChatIxleNex>> {
    override fun parse(json: JsonObject): List<DuChatIxleNex> {
        val attachments = json.members["attachments"] as JsonArray?
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        val firstBody = attachments.elements[0]?.asJsonObject?.members?.get("content")?.asJsonObject
            ?.members?.get("body")?.asJsonArray?.elements?.get(0)?.asJsonObject

        val choices = if (firstBody != null && firstBody.members.containsKey("choices")) {
            firstBody.get("choices").asJsonArray
        } else {
            JsonArray()
        }

        val accounts = choices.map { choice ->
            val choiceObj = choice.asJsonObject
            // Each choice object is edited in place: title is dropped, and value is copied under
            // customerCode and then removed, so Gson sees customerCode instead of value.
            choiceObj.members.remove("title")
            choiceObj.add("customerCode", choiceObj.members["value"])
            choiceObj.members.remove("value")
            Gson().fromJson(choiceObj, DuChatIxleNex::class.java)
        }

        return accounts
    }
}
