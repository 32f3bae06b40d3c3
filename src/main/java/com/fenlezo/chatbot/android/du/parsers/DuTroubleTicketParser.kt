/*
 * Builds one DuChatBotTroubleTicket per attachment of a bot reply, reading five text blocks from
 * each attachment's content body through DuTextParser. The reply's locale, "en" when absent,
 * decides whether the ticket number's two parts are swapped.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatBotTroubleTicket
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuTroubleTicketParser: Parser<List<DuChatBotTroubleTicket>> {
    override fun parse(json: JsonObject): List<DuChatBotTroubleTicket> {
        val attachments = json.asMap()["attachments"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val locale = if (json.asMap().containsKey("locale")) {
            json.asMap()["locale"]!!.asString
        } else {
            "en"
        }
        val troubleTickets = mutableListOf<DuChatBotTroubleTicket>()
        for (attachmentElement in attachments) {
            val attachment = attachmentElement.asJsonObject
            val content = attachment.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
            // Missing content or body raises a parsing error that carries the whole reply.
            val body = content.asJsonObject.asMap()["body"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find body")
            val trouble = parseBody(body, locale)
            troubleTickets.add(trouble)
        }
        return troubleTickets
    }

    private fun parseBody(bodies: JsonArray, locale: String) : DuChatBotTroubleTicket {
        val parser = DuTextParser()
        // Each field is the text after the first colon with its first three characters dropped, or
        // the whole text minus three characters when there is no colon: "No:abc12-345" gives
        // "12-345".
        var ticketNumber = parser.parse(bodies.asList()[0].asJsonObject).split(":", limit = 2).last().drop(3) //ticketNumber
        val moduleName = parser.parse(bodies.asList()[1].asJsonObject).split(":", limit = 2).last().drop(3)//moduleName
        val classification = parser.parse(bodies.asList()[2].asJsonObject).split(":", limit = 2).last().drop(3)//classification
        val assignedEntity = parser.parse(bodies.asList()[3].asJsonObject).split(":", limit = 2).last().drop(3)//assignedEntity
        val incidentDate = parser.parse(bodies.asList()[4].asJsonObject).split(":", limit = 2).last().drop(3)//incidentDate
        val regex = Regex("\\d+-\\d+")
        // Any locale containing "ar", ignoring case, takes this path; the regex must match the
        // whole ticket number.
        if (locale.contains("ar", true)) {
            if (regex.matches(ticketNumber)) {
                val splitRegex = ticketNumber.split("-")
                if (splitRegex.size == 2) {
                    // The two digit groups swap places, so "12-345" becomes "345-12"; a number
                    // that does not match is left as read.
                    var numberString = listOf(splitRegex[1], splitRegex[0]).joinToString("-")
                    ticketNumber = numberString
                }
            }
        }

        return DuChatBotTroubleTicket(ticketNumber, moduleName, classification, assignedEntity, incidentDate)
    }
}
