/*
 * Builds one DuPaymentHistory per attachment of a bot reply. Each attachment's content body holds
 * three text blocks, read through DuTextParser as description, amount and date.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuPaymentHistory
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuPaymentHistoryParser: Parser<List<DuPaymentHistory>> {
    override fun parse(json: JsonObject): List<DuPaymentHistory> {
        val attachments = json.asMap()["attachments"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val paymentHistories = mutableListOf<DuPaymentHistory>()
        for (attachmentElement in attachments) {
            val attachment = attachmentElement.asJsonObject
            // An attachment without content raises a parsing error for the whole reply.
            val content = attachment.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
            val body = content.asJsonObject.asMap()["body"] as JsonArray
            paymentHistories.add(parse(body))
        }
        return paymentHistories
    }

    private fun parse(bodies: JsonArray) : DuPaymentHistory {
        val parser = DuTextParser()
        val description = parser.parse(bodies.asList()[0].asJsonObject)
        // Amount and date keep only the text after their first colon, trimmed, and text with no
        // colon is kept whole: "Amount: 50" gives "50" and "50" stays "50". The description is
        // kept as read.
        val amount = parser.parse(bodies.asList()[1].asJsonObject).split(":", limit = 2)
        val date = parser.parse(bodies.asList()[2].asJsonObject).split(":", limit = 2)

        return DuPaymentHistory(description, if (amount.size < 2) amount[0].trim() else amount[1].trim(), if (date.size < 2) date[0].trim() else date[1].trim())
    }
}
