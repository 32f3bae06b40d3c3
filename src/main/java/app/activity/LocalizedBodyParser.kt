/*
 * Builds one OrderStatus per attachment from the first three text elements of its body, adjusting
 * number ranges by the activity's locale. parse reads the locale once and passes it with each body
 * to parseBodies. parseBodies strips any label before the first colon from each text, e.g. "Order:
 * 12-15" becomes "12-15".
 */
package app.activity

import app.chatbot.OrderStatus
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class LocalizedBodyParser {
    fun parse(json:JsonObject): List<OrderStatus> {
        val attachments = json.getAsJsonArray("attachments") ?: throw ActivityParseException(json, "Unable to find attachments")
        val listOfBodies = mutableListOf<OrderStatus>()
        // A missing locale field counts as "en", which skips the range reversal below.
        val locale = if (json.has("locale")) json.get("locale").asString else "en"
        for( attachment in attachments) {
            val content = attachment.asJsonObject.get("content") ?: throw ActivityParseException(json, "Unable to find content")
            val bodies = content.asJsonObject.getAsJsonArray("body")
            listOfBodies.add(parseBodies(bodies, locale))
        }
        return listOfBodies

    }
    fun parseBodies(bodies:JsonArray, locale: String):OrderStatus{
        val msg = TextParser().parseText(bodies[0].asJsonObject)
        val rawMessage = TextParser().parseText(bodies[1].asJsonObject)
        val rawStatus = TextParser().parseText(bodies[2].asJsonObject)
        val temp = msg.split(":", limit = 2)
        val temp2 = rawMessage.split(":", limit = 2)
        val temp3 = rawStatus.split(":", limit = 2)
        var number = if (temp.size < 2) msg.trim() else temp[1].trim()
        val message = if (temp2.size < 2) rawMessage.trim() else temp2[1].trim()
        val status = if (temp3.size < 2) rawStatus.trim() else temp3[1].trim()
        
        // If locale is Arabic and number is in range format (x-y), reverse it to (y-x)
        if (locale.contains("ar", ignoreCase = true)) {
            val rangePattern = Regex("\\d+-\\d+")
            // matches requires the whole trimmed value to be digits, a hyphen and digits, so
            // "12-15" becomes "15-12" while "12 - 15" or "1-2-3" stay unchanged.
            if (rangePattern.matches(number)) {
                val parts = number.split("-")
                if (parts.size == 2) {
                    number = "${parts[1]}-${parts[0]}"
                }
            }
        }
        
        return OrderStatus(number, message, status)
    }
}
