/*
 * Turns a bot reply into a list of DuChatBotPackage values. It walks attachments, then the first
 * attachment's content and body, then the choices array of that body's first entry. Each choice is
 * bound to a DuChatBotPackage with Gson, in array order.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatBotPackage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class DuPackageParser : Parser<List<DuChatBotPackage>> {
    override fun parse(json: JsonObject): List<DuChatBotPackage> {

        // The attachments array is the one required key; without it a parsing error is raised.
        val attachments = json.asMap()["attachments"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val attachment = attachments.asList().getOrNull(0)
        val content = attachment?.asJsonObject?.asMap()?.get("content")?.asJsonObject
        val body = content?.asMap()?.get("body")?.asJsonArray
        val parentJsonObject = body?.asList()?.getOrNull(0)?.asJsonObject
        // Any missing link in the chain above, or a missing choices key, leaves an empty array, so
        // the result is an empty list.
        val choices = if (parentJsonObject != null && parentJsonObject.asMap().containsKey("choices")) {
            parentJsonObject.asMap()["choices"]!!.asJsonArray
        } else {
            JsonArray()
        }

        val listPackage = mutableListOf<DuChatBotPackage>()
        for (c in choices) {
            val duPackage = DuChatBotPackage::class.java.cast(Gson().fromJson(JsonTreeReader(c.asJsonObject), TypeToken.get(DuChatBotPackage::class.java)))
            listPackage.add(duPackage)
        }

        return listPackage
    }
}
