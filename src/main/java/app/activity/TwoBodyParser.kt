/*
 * Builds a single IdStatus from an activity that must carry exactly one attachment. The first two
 * body element texts become the message and number. parse enforces the single attachment, then
 * parseBodies reads the texts through TextParser without trimming or removing labels.
 */
package app.activity

import app.chatbot.IdStatus
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class TwoBodyParser {
    fun parseBodies(bodies:JsonArray):IdStatus{
        val message = TextParser().parseText(bodies[0].asJsonObject)
        val number = TextParser().parseText(bodies[1].asJsonObject)
        return IdStatus(message,number)
    }
    fun parse(json:JsonObject): IdStatus {
        val attachments = json.getAsJsonArray("attachments") ?: throw ActivityParseException(json, "Unable to find attachments")
        // Zero attachments and several attachments both throw, unlike the list-returning parsers.
        if(attachments.size() != 1) {
            throw ActivityParseException(json, "wrong attachments")
        }
        val attachment = attachments[0]
        val content = attachment.asJsonObject.get("content") ?: throw ActivityParseException(json, "Unable to find content")
        val bodies = content.asJsonObject.getAsJsonArray("body")
        return  parseBodies(bodies)
    }
}
