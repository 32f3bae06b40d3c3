/*
 * Turns each attachment's body array into one RechargeHistory, keeping attachment order. parse
 * walks the attachments and hands each body to parseBodies. parseBodies reads the text of the
 * first four body elements through TextParser and keeps only the part after the first colon, so
 * labelled lines become bare values.
 */
package app.activity

import app.chatbot.RechargeHistory
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class FourBodyParser {
    fun parse(json: JsonObject): List<RechargeHistory> {
        val attachments = json.getAsJsonArray("attachments") ?: throw ActivityParseException(json, "Unable to find attachments")
        val listOfBodies = mutableListOf<RechargeHistory>()
        for( attachment in attachments) {
            val content = attachment.asJsonObject.get("content") ?: throw ActivityParseException(json, "Unable to find content")
            val bodies = content.asJsonObject.getAsJsonArray("body")
            listOfBodies.add(parseBodies(bodies))
        }
        return listOfBodies

    }
    /**
     * Needs at least four elements, each with a text field. Fewer elements raise an index error,
     * and a missing text raises ActivityParseException.
     */
    fun parseBodies(bodies: JsonArray): RechargeHistory {
        val rawDate = TextParser().parseText(bodies[0].asJsonObject)
        val rawAmount = TextParser().parseText(bodies[1].asJsonObject)
        val rawPayment = TextParser().parseText(bodies[2].asJsonObject)
        val rawStatus = TextParser().parseText(bodies[3].asJsonObject)
        // Limit 2 keeps later colons in the value, e.g. "Time: 10:30" gives "10:30". Text without
        // a colon is kept whole and trimmed.
        val temp = rawPayment.split(":", limit = 2)
        val temp2 = rawStatus.split(":", limit = 2)
        val temp3 = rawAmount.split(":", limit = 2)
        val temp4 = rawDate.split(":", limit = 2)
        val amount = if (temp3.size < 2) rawAmount.trim() else temp3[1].trim()
        val date = if (temp4.size < 2) rawDate.trim() else temp4[1].trim()
        val payment = if (temp.size < 2) rawPayment.trim() else temp[1].trim()
        val status = if (temp2.size < 2) rawStatus.trim() else temp2[1].trim()
        // Body order is date, amount, payment, status, but the constructor receives date, payment,
        // amount, status.
        return RechargeHistory(date, payment, amount, status)
    }
}
