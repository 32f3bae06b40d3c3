/*
 * Builds a list of Vas2 entries from an activity JSON object and gives each one an id taken from
 * the activity's actions. parseVasList collects the ids first, then parses every attachment body
 * with parseVas. It assigns ids to results by position once both lists have the same length.
 * parseVas reads Arabic and English names from the first two body entries and the cost from the
 * first entry's "id" field.
 */
package app.activity

import app.chatbot.Vas2
import app.scenario.core.ChatErrorInfo.ActivityParseException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class VasParser {

    @Throws(ActivityParseException::class)
    fun parseVasList(json: JsonObject): List<Vas2> {
        val actions = ActionsParser().parseActions(json)
        val ids = mutableListOf<String>()
        for (action in actions) {
            // Only the first action of each group contributes; an empty group or null data adds no
            // id, which can make the counts checked below differ.
            action.firstOrNull()?.data?.let {
                ids.add(it)
            }
        }
        val attachments = json.getAsJsonArray("attachments")
            ?: throw ActivityParseException(json, "Unable to find attachments")
        val result = mutableListOf<Vas2>()
        for (attachment in attachments) {
            val content = attachment.asJsonObject["content"]
                ?: throw ActivityParseException(json, "Unable to find content")
            val body = content.asJsonObject.getAsJsonArray("body")
            val vas = parseVas(body)
            result.add(vas)
        }
        if (result.size != ids.size) {
            throw ActivityParseException(
                json,
                "VAS count ${result.size} isn't equal to ids count${ids.size}"
            )
        }
        // Pairing is by order: the third attachment receives the third collected id.
        result.forEachIndexed { i, vas -> vas.setId(ids[i]) }
        return result
    }

    @Throws(ActivityParseException::class)
    fun parseVas(bodies: JsonArray): Vas2 {
        val ar = TextParser().parseText(bodies[0].asJsonObject)
        val en = TextParser().parseText(bodies[1].asJsonObject)
        val id = bodies[0].asJsonObject["id"].asString

        // Values may carry a "label:" prefix; keep the part after the first colon
        val idSplit = id.split(":", limit = 2)
        val arSplit = ar.split(":", limit = 2)
        val enSplit = en.split(":", limit = 2)
        

        // For example, an id of "Cost: 10 " yields "10"; an id with no colon is only trimmed.
        val id2 = if (idSplit.size < 2) id.trim() else idSplit[1].trim()
        val ar2 = if (arSplit.size < 2) ar.trim() else arSplit[1].trim()
        val en2 = if (enSplit.size < 2) en.trim() else enSplit[1].trim()

        return Vas2(
            arName = ar2,
            enName = en2,
            cost = id2,
            "",
        )
    }
}
