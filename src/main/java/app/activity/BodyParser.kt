package app.activity

import app.chatbot.KeyValuePair
import app.chatbot.KeyValuePairs
import app.scenario.core.ChatErrorInfo
import com.google.gson.JsonObject

class BodyParser {

    /**
     * Returns one KeyValuePairs per attachment, with one pair per body element.
     */
    fun parseBodies(json: JsonObject): List<KeyValuePairs> {
        val attachments = json.getAsJsonArray("attachments")
            ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find attachments")

        val list = mutableListOf<KeyValuePairs>()
        for (attachment in attachments) {
            val content = attachment.asJsonObject.get("content")
                ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find content")
            val bodies = content.asJsonObject.getAsJsonArray("body")
                .map { parseBody(it.asJsonObject) }
            list.add(KeyValuePairs(bodies))
        }
        return list
    }

    fun parseBody(body: JsonObject) : KeyValuePair {
        // Splits at the first colon only, and nothing is trimmed: "Time: 10:30" gives key "Time"
        // and value " 10:30". A text with no colon yields one part, which becomes the key with
        // an empty value.
        val parsedBody = TextParser().parseText (body).split(":", limit = 2)
        return KeyValuePair (
                key = parsedBody[0],
                value = parsedBody.getOrElse(1) { "" }
        )
    }

}
