/*
 * Turns an activity JSON object into one TroubleTicketDetails per attachment. parseAttachments
 * takes each attachment's content.body array and passes it, with the activity locale, to
 * parseBody. A missing attachments, content or body key raises ActivityParseException carrying the
 * whole activity. parseBody maps the first five body texts in order to number, creation date,
 * subject, area name and contract details.
 */
package app.activity

import app.chatbot.TroubleTicketDetails
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AttachmentParser {

    @Throws(ActivityParseException::class)
    fun parseAttachments(json: JsonObject): List<TroubleTicketDetails> {
        val attachments = json.getAsJsonArray("attachments")
            ?: throw ActivityParseException(json, "Unable to find attachments")
        val locale = if (json.has("locale")) json.get("locale").asString else "en"
        val result = mutableListOf<TroubleTicketDetails>()
        for (attachment in attachments) {
            val content = attachment.asJsonObject["content"]
                ?: throw ActivityParseException(json, "Unable to find content")
            val body = content.asJsonObject.getAsJsonArray("body")
                ?: throw ActivityParseException(json, "Unable to find body")
            result.add(parseBody(body, locale))
        }
        return result
    }

    @Throws(ActivityParseException::class)
    fun parseBody(bodies: JsonArray, locale: String): TroubleTicketDetails {
        // Needs at least five body entries; drop(2) cuts the first two characters of each text
        // before the splits below.
        val text1 = TextParser().parseText(bodies[0].asJsonObject).drop(2)
        val text2 = TextParser().parseText(bodies[1].asJsonObject).drop(2)
        val text3 = TextParser().parseText(bodies[2].asJsonObject).drop(2)
        val text4 = TextParser().parseText(bodies[3].asJsonObject).drop(2)
        val text5 = TextParser().parseText(bodies[4].asJsonObject).drop(2)

        val index1 = text1.split(" ")
        val index2 = text2.split("**")
        // limit = 2 keeps every space after the first, so a multi-word subject stays whole instead
        // of being cut at its second word.
        val index3 = text3.split(" ", limit = 2)
        val index4 = text4.split("**")
        val index5 = text5.split("**")

        // Index 1 is the piece after the first separator, or the whole text if there is none: "No.
        // 12-34" gives "12-34", and "Area: **North**" splits on "**" into ["Area: ", "North", ""],
        // giving "North".
        val index1result = if (index1.size < 2) text1 else index1[1]
        val index2result = if (index2.size < 2) text2 else index2[1]
        val index3result = if (index3.size < 2) text3 else index3[1]
        val index4result = if (index4.size < 2) text4 else index4[1]
        val index5result = if (index5.size < 2) text5 else index5[1]

        // Arabic locales show a "number-number" value in reversed order
        val regex = Regex("\\d+-\\d+")
        // The locale check ignores case, and the regex must cover the whole value, so under
        // "ar-EG" "12-345" becomes "345-12". Without a locale key "en" is used and nothing is
        // reversed.
        val currIndex1 = if (locale.contains("ar", true) && regex.matches(index1result)) {
            val parts = index1result.split("-")
            val reversedAddress = if (parts.size == 2) listOf(parts[1], parts[0]).joinToString("-") else index1result
            reversedAddress
        }else{
            index1result
        }

        return TroubleTicketDetails(
            number = currIndex1,
            dateOfCreation =  index2result,
            subject =  index3result,
            areaName =  index4result,
            contractDetails =  index5result,
        )
    }
}
