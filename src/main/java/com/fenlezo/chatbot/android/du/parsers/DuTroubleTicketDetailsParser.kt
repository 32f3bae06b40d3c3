package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuChatBotTroubleTicketDetails
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Reads one DuChatBotTroubleTicketDetails per attachment card, whose body holds five text blocks
 * in the order number, creation date, subject, area and contract. Each block's text starts with
 * two marker characters; its value is what follows the label (the second word of the number line,
 * the part between the first "**" pair, or after the first space).
 */
class DuTroubleTicketDetailsParser : Parser<List<DuChatBotTroubleTicketDetails>> {
    override fun parse(json: JsonObject): List<DuChatBotTroubleTicketDetails> {
        val attachments = json.asMap()["attachments"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val locale = if (json.asMap().containsKey("locale")) json.asMap()["locale"]!!.asString else "en"
        return attachments.map {
            val content = it.asJsonObject.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
            val body = content.asJsonObject.asMap()["body"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find body")
            parseBody(body, locale)
        }
    }

    private fun parseBody(bodies: JsonArray, locale: String): DuChatBotTroubleTicketDetails {
        val texts = (0 until 5).map { DuTextParser().parse(bodies.asList()[it].asJsonObject).drop(2) }
        val numberParts = texts[0].split(" ")
        val number = if (numberParts.size < 2) texts[0] else numberParts[1]
        val date = texts[1].split("**").let { if (it.size < 2) texts[1] else it[1] }
        val subject = texts[2].split(" ", limit = 2).let { if (it.size < 2) texts[2] else it[1] }
        val area = texts[3].split("**").let { if (it.size < 2) texts[3] else it[1] }
        val contract = texts[4].split("**").let { if (it.size < 2) texts[4] else it[1] }
        // Arabic messages show a "number-number" ticket number in reversed order.
        val shownNumber = if (locale.contains("ar", true) && Regex("\\d+-\\d+").matches(number)) {
            number.split("-").let { listOf(it[1], it[0]).joinToString("-") }
        } else {
            number
        }
        return DuChatBotTroubleTicketDetails(shownNumber, date, subject, area, contract)
    }
}
