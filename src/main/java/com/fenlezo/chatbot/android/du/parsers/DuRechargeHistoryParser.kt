/*
 * Builds one DuRechargeHistory per attachment of a bot reply. It reads four text blocks from each
 * attachment's content body through DuTextParser: serial number, source, amount and date-time, in
 * that order.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuRechargeHistory
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuRechargeHistoryParser : Parser<List<DuRechargeHistory>> {
    override fun parse(json: JsonObject): List<DuRechargeHistory> {
        val attachments = json.asMap()["attachments"] as JsonArray? ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val rechargeHistories = mutableListOf<DuRechargeHistory>()
        for (attachmentElement in attachments) {
            val attachment = attachmentElement.asJsonObject
            // An attachment without content raises a parsing error for the whole reply.
            val content = attachment.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
            val body = content.asJsonObject.asMap()["body"] as JsonArray
            rechargeHistories.add(parse(body))
        }
        return rechargeHistories
    }

    private fun parse(bodies: JsonArray): DuRechargeHistory {
        val parser = DuTextParser()
        val serialNumber = parser.parse(bodies.asList()[0].asJsonObject)
        val source = parser.parse(bodies.asList()[1].asJsonObject)
        val amount = parser.parse(bodies.asList()[2].asJsonObject)
        val dateTime = parser.parse(bodies.asList()[3].asJsonObject)

        val serial = serialNumber.split(":", limit = 2)
        val sourceSplitter = source.split(":", limit = 2)
        val amountSplitter = amount.split(":", limit = 2)
        // Splitting with limit 2 cuts only at the first colon, so later colons survive: "Time:
        // 10:30" gives ["Time", " 10:30"] and then "10:30". Text with no colon is trimmed and kept
        // whole.
        val rechargeDateTime = dateTime.split(":", limit = 2)

        // The constructor takes amount before source, so the values are passed in a different
        // order than they are read.
        return DuRechargeHistory(if (serial.size < 2) serial[0].trim() else serial[1].trim(), if (amountSplitter.size < 2) amountSplitter[0].trim() else amountSplitter[1].trim(), if (sourceSplitter.size < 2) sourceSplitter[0].trim() else sourceSplitter[1].trim(), if (rechargeDateTime.size < 2) rechargeDateTime[0].trim() else rechargeDateTime[1].trim())
    }
}
