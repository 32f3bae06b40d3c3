/*
 * Reads a single-attachment reply whose card body holds a name block followed by an ID status
 * block, and pairs their texts into a DuIdStatus. The public parse checks the envelope, and the
 * private overload reads the body array.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuIdStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuIdStatusParser : Parser<DuIdStatus> {
    override fun parse(json: JsonObject): DuIdStatus {

        val attachments = (json.asMap()["attachments"] as JsonArray?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        // Both zero and several attachments are rejected, because exactly one is required.
        if (attachments.asList().size != 1) {
            throw BlackstoneParsingError.parsingFailed(json, "wrong attachments")
        }

        val body = attachments.asList()[0]
        val content =
            body.asJsonObject.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(
                json, "Unable to find content"
            )

        val bodies = (content.asJsonObject.asMap()["body"]) as JsonArray

        return parse(bodies)
    }

    /**
     * Order matters here: index 0 is the name and index 1 is the status, and any further blocks
     * are ignored.
     */
    private fun parse(bodies: JsonArray): DuIdStatus {
        val name = DuTextParser().parse(bodies.asList()[0].asJsonObject)
        val idStatus = DuTextParser().parse(bodies.asList()[1].asJsonObject)
        return DuIdStatus(name, idStatus)
    }
}
