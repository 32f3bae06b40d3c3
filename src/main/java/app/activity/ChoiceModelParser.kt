/*
 * Pulls the choices array from the first body element of the first attachment's card content and
 * maps each entry to a Package with Gson.
 */
package app.activity

import app.chatbot.Package
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class ChoiceModelParser {
    fun parseChoices(json: JsonObject): List<Package>{
        val attachments = json.getAsJsonArray("attachments") ?: throw ActivityParseException(json, "Unable to find attachments")
        // Any missing link in this chain gives an empty list; only a missing attachments array
        // throws.
        val choices = attachments.firstOrNull()?.asJsonObject?.get("content")
            ?.asJsonObject?.get("body")?.asJsonArray?.firstOrNull()?.asJsonObject?.run{
            if(has("choices")) get("choices").asJsonArray else JsonArray()} ?: JsonArray()
        return choices.map {
            Gson().fromJson(it.asJsonObject, Package::class.java)
        }
    }
}
