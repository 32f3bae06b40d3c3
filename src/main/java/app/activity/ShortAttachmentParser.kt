/*
 * Turns an activity JSON object into one TroubleTicket per attachment. It walks attachments and
 * their content.body arrays as AttachmentParser does, and raises ActivityParseException with the
 * whole activity when attachments, content or body is missing. parseBody reads the first five body
 * texts and maps them in order to number, creation date, account number, resolution time and
 * status.
 */
package app.activity

import app.chatbot.TroubleTicket
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ShortAttachmentParser {

    @Throws(ActivityParseException::class)
    fun parseAttachments(json: JsonObject): List<TroubleTicket> {
        val attachments = json.getAsJsonArray("attachments")
            ?: throw ActivityParseException(json, "Unable to find attachments")
        val locale = if (json.has("locale")) json.get("locale").asString else "en"
        val result = mutableListOf<TroubleTicket>()
        for (attachment in attachments) {
            val content = attachment.asJsonObject["content"]
                ?: throw ActivityParseException(json, "Unable to find content")
            val body = content.asJsonObject.getAsJsonArray("body")
                ?: throw ActivityParseException(json, "Unable to find body")
            result.add(
                parseBody(
                    bodies = body, locale = locale
                )
            )
        }
        return result
    }

    @Throws(ActivityParseException::class)
    fun parseBody(bodies: JsonArray, locale: String): TroubleTicket {
        // Each text keeps what follows its first colon, or the whole text if it has none, then
        // loses three more characters: "Status: **Open" gives " **Open", then "Open". Without a
        // colon, the first three characters of the whole text are cut instead.
        val text1 = TextParser().parseText(bodies[0].asJsonObject).split(":", limit = 2).last().drop(3)
        val text2 = TextParser().parseText(bodies[1].asJsonObject).split(":", limit = 2).last().drop(3)
        val text3 = TextParser().parseText(bodies[2].asJsonObject).split(":", limit = 2).last().drop(3)
        val text4 = TextParser().parseText(bodies[3].asJsonObject).split(":", limit = 2).last().drop(3)
        val text5 = TextParser().parseText(bodies[4].asJsonObject).split(":", limit = 2).last().drop(3)


        // Arabic locales show a "number-number" value in reversed order
        val regex = Regex("\\d+-\\d+")
        // The same reversal rule as AttachmentParser applies, to the number only: "7-89" becomes
        // "89-7" when the locale contains "ar".
        val currIndex1 = if (locale.contains("ar", true) && regex.matches(text1)) {
            val parts = text1.split("-")
            val reversedAddress = if (parts.size == 2) listOf(parts[1], parts[0]).joinToString("-") else text1
            reversedAddress
        }else{
            text1
        }

        return TroubleTicket(
            number = currIndex1,
            dateOfCreation =  text2,
            accountNumber =  text3,
            toBeResolvedIn =  text4,
            status =  text5,
        )
    }
}
