/*
 * Reads the choices array from the first body element of the first attachment and maps each entry
 * to a CreditHighReason with Gson. Unlike the Package parser, it throws ActivityParseException
 * when attachments, content or body is absent, or when attachments is empty.
 */
package app.activity

import app.chatbot.CreditHighReason
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class ChoiceParser {
    fun parseChoices(json: JsonObject): List<CreditHighReason> {
        val attachments = json.getAsJsonArray("attachments") ?: throw ActivityParseException(json, "Unable to find attachments")
        val attachment = attachments.firstOrNull() ?: throw ActivityParseException(json, "Attachments array is empty, expected at least 1 element")
        val content = attachment.asJsonObject.get("content") ?: throw ActivityParseException(json, "Unable to find content")
        val body = content.asJsonObject.getAsJsonArray("body") ?: throw ActivityParseException(json, "Unable to find content")
        // An empty body array makes body[0] throw an index error rather than yield null. A first
        // element without choices gives an empty list.
        val choices = body[0]?.asJsonObject?.run{
            if(has("choices")) get("choices").asJsonArray else JsonArray()
        } ?: JsonArray()
        return choices.map {
            Gson().fromJson(it.asJsonObject, CreditHighReason::class.java)
        }
    }
}
