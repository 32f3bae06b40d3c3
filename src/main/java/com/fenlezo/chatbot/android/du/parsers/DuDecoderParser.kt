/*
 * Builds one DuChatBotDecoder per attachment from the first body element of each card. Its text is
 * cleaned and the element is then bound with Gson. The element is edited in place inside the input
 * tree before deserialization.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatBotDecoder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken

class DuDecoderParser : Parser<List<DuChatBotDecoder>> {
    override fun parse(json: JsonObject): List<DuChatBotDecoder> {
        val result = arrayListOf<DuChatBotDecoder>()
        val attachments = (json.asMap()["attachments"] as JsonArray?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        attachments.asList().forEach {
            val content = it.asJsonObject.asMap()["content"]
            val bodies = content?.asJsonObject?.asMap()?.get("body")?.asJsonArray ?: JsonArray()
            val obj = bodies.asList()[0].asJsonObject
            // Every asterisk is removed, so "*AB12*" becomes "AB12".
            val value = obj.asMap()["text"]!!.asString.replace("*", "")
            // The type member is dropped and text is replaced by a plain string primitive, so Gson
            // sees only the cleaned value. This change stays in the caller's JSON tree.
            obj.asMap().remove("type")
            obj.asMap().remove("text")
            obj.asMap()["text"] = JsonPrimitive(value)
            result.add(
                Gson().fromJson(
                    JsonTreeReader(bodies.asList()[0].asJsonObject),
                    TypeToken.get(DuChatBotDecoder::class.java),
                )
            )
        }
        return result
    }

}
