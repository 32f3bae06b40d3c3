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
import device.JsonArrayNode
import device.JsonObjectNode
import device.JsonPrimitive
import device.JsonTreeReader
import com.google.gson.reflect.TypeToken

class DuDecoderParser : Parser<List<DuChatBotDecoder>> {
    override fun parse(json: JsonObjectNode): List<DuChatBotDecoder> {
        val result = arrayListOf<DuChatBotDecoder>()
        val attachments = (json.members["attachments"] as JsonArrayNode?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        attachments.elements.forEach {
            val content = it.asObject().members["content"]
            val bodies = content?.asObject()?.members?.get("body")?.asArray() ?: JsonArrayNode()
            val obj = bodies.elements[0].asObject()
            // Every asterisk is removed, so "*AB12*" becomes "AB12".
            val value = obj.members["text"]!!.asString().replace("*", "")
            // The type member is dropped and text is replaced by a plain string primitive, so Gson
            // sees only the cleaned value. This change stays in the caller's JSON tree.
            obj.members.remove("type")
            obj.members.remove("text")
            obj.members["text"] = JsonPrimitive(value)
            result.add(
                Gson().fromJson(
                    JsonTreeReader(bodies.elements[0].asObject()),
                    TypeToken.get(DuChatBotDecoder::class.java),
                )
            )
        }
        return result
    }

}
