/*
 * Builds a VasUnsubscriptionConfirmation from the texts of the first two elements of the first
 * attachment's "body" array. Each text keeps what follows its first colon, trimmed, or the whole
 * trimmed text when there is no colon.
 */
package app.activity

import app.chatbot.VasUnsubscriptionConfirmation
import app.scenario.core.ChatErrorInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ContentParser {
    fun parseBodyPair(bodies: JsonArray) : VasUnsubscriptionConfirmation {
        // At least two bodies are needed; a shorter array throws on index 0 or 1.
        val body1 = TextParser().parseText(bodies[0].asJsonObject )
        val body2 = TextParser().parseText(bodies[1].asJsonObject )
        val parts1 = body1.split(":", limit = 2)
        val parts2 = body2.split(":", limit = 2)
        // Example: "Service: Music Plus " gives "Music Plus", and "Done" with no colon gives
        // "Done".
        var result = VasUnsubscriptionConfirmation(
                if (parts1.size < 2)
                    body1.trim()
                else 
                    parts1[1].trim(),
                if (parts2.size < 2)
                    body2.trim()
                else 
                    parts2[1].trim()
        )

        return result
    }

    /**
     * Throws ActivityParseException when "attachments" is missing or empty, or the first
     * attachment has no "content".
     */
    fun parseFirstBodyPair (json : JsonObject) : VasUnsubscriptionConfirmation  {
        val attachments = (json.getAsJsonArray("attachments")
            ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find attachments")
        ).firstOrNull() ?: throw ChatErrorInfo.ActivityParseException(
            json,
            "Attachments array is empty, expected at least 1 element"
        )
        val content = attachments.asJsonObject.get("content")
            ?: throw ChatErrorInfo.ActivityParseException(json, "Unable to find content")
        val bodies = content.asJsonObject.getAsJsonArray("body")
        return parseBodyPair(bodies)
    }
}
