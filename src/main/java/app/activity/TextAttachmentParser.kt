/*
 * Produces one ChatBotDecoder per attachment from the first element of its card body. That
 * element's text has every asterisk stripped, e.g. "*Balance* due" becomes "Balance due", and its
 * type field is dropped before Gson maps the remaining fields.
 */
package app.activity

import app.chatbot.ChatBotDecoder
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class TextAttachmentParser {

    fun parseAttachments(json: JsonObject): List<ChatBotDecoder> {
        val listOfAttachments = mutableListOf<ChatBotDecoder>()
        val attachmentArray = json.getAsJsonArray("attachments") ?: throw ActivityParseException(
                json,
                "Unable to find attachments",
            )
        attachmentArray.forEach { item ->
            val content = item.asJsonObject?.get("content")?.asJsonObject
            val attachments = content?.get("body")?.asJsonArray ?: JsonArray()
            // An attachment with no content, no body or an empty body ends the whole parse with
            // ActivityParseException.
            var attachment = attachments.firstOrNull()?.asJsonObject ?: throw ActivityParseException(
                json,
                "Unable to find attachment body",
            )
            val text = attachment.get("text").asString.replace("*", "")
            // These edits change the element inside the caller's json in place, so it loses type
            // and keeps the stripped text.
            attachment.remove("type")
            attachment.remove("text")
            attachment.addProperty("text", text)
            listOfAttachments.add(
                Gson().fromJson(attachment, ChatBotDecoder::class.java)
            )
        }
        return listOfAttachments
    }
}
