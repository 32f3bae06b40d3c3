/*
 * Reads a single-attachment reply whose card body holds a name block followed by an ID status
 * block, and pairs their texts into a DuIdStatus. The public parse checks the envelope, and the
 * private overload reads the body array.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuIdStatus
import device.JsonArrayNode
import device.JsonObjectNode

class DuIdStatusParser : Parser<DuIdStatus> {
    override fun parse(json: JsonObjectNode): DuIdStatus {

        val attachments = (json.members["attachments"] as JsonArrayNode?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")

        // Both zero and several attachments are rejected, because exactly one is required.
        if (attachments.elements.size != 1) {
            throw BlackstoneParsingError.parsingFailed(json, "wrong attachments")
        }

        val body = attachments.elements[0]
        val content =
            body.asObject().members["content"] ?: throw BlackstoneParsingError.parsingFailed(
                json, "Unable to find content"
            )

        val bodies = (content.asObject().members["body"]) as JsonArrayNode

        return parse(bodies)
    }

    /**
     * Order matters here: index 0 is the name and index 1 is the status, and any further blocks
     * are ignored.
     */
    private fun parse(bodies: JsonArrayNode): DuIdStatus {
        val name = DuTextParser().parse(bodies.elements[0].asObject())
        val idStatus = DuTextParser().parse(bodies.elements[1].asObject())
        return DuIdStatus(name, idStatus)
    }
}
