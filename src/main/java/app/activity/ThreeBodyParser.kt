/*
 * Converts each attachment's body into a PaymentHistory, keeping attachment order. parse loops
 * over the attachments and hands each body array to parseBodies. parseBodies reads the texts of
 * the first three elements through TextParser.
 */
package app.activity

import app.chatbot.PaymentHistory
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class ThreeBodyParser {
    fun parse(json:JsonObject): List<PaymentHistory> {
        val attachments = json.getAsJsonArray("attachments") ?: throw ActivityParseException(json, "Unable to find attachments")
        val listOfBodies = mutableListOf<PaymentHistory>()
        for( attachment in attachments) {
            val content = attachment.asJsonObject.get("content") ?: throw ActivityParseException(json, "Unable to find content")
            val bodies = content.asJsonObject.getAsJsonArray("body")
            listOfBodies.add(parseBodies(bodies))
        }
        return listOfBodies

    }
   /**
    * Needs at least three elements, each with a text field; fewer raise an index error.
    */
   fun parseBodies(bodies:JsonArray):PaymentHistory{
        val date = TextParser().parseText(bodies[0].asJsonObject)
        val msg = TextParser().parseText(bodies[1].asJsonObject)
        val statusText = TextParser().parseText(bodies[2].asJsonObject)
        val temp = msg.split(":", limit = 2)
        val temp2 = statusText.split(":", limit = 2)
        // The date text is kept as read, label and all, while message and status keep only what
        // follows their first colon, e.g. "Status: Paid" gives "Paid".
        val message = if (temp.size < 2) msg.trim() else temp[1].trim()
        val status = if (temp2.size < 2) statusText.trim() else temp2[1].trim()
        return PaymentHistory(date,message,status)
    }
}
