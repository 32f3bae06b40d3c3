/*
 * Reads the account number and subscription number shown in the first attachment's content body of
 * a VAS unsubscription confirmation. The public parse locates that body and fails on missing
 * attachments, an empty array or missing content. The private overload then reads the first two
 * body items through DuTextParser.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuConfirmVasUnsubscription
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DuConfirmVasUnsubscriptionParser : Parser<DuConfirmVasUnsubscription> {
    override fun parse(json:JsonObject): DuConfirmVasUnsubscription {

        val attachments = (json.asMap()["attachments"] as JsonArray?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val firstAttachment = attachments.firstOrNull()
            ?: throw BlackstoneParsingError.parsingFailed(json,"Attachments array is empty, expected at least 1 element")

        val content = firstAttachment.asJsonObject.asMap()["content"]
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")

        val body = content.asJsonObject.getAsJsonArray("body")
        return parse(body)
    }

    private fun parse(bodies: JsonArray): DuConfirmVasUnsubscription {
        val accountNumber = DuTextParser().parse(bodies.asList()[0].asJsonObject)
        val subscriptionNumber = DuTextParser().parse(bodies.asList()[1].asJsonObject)

        // Each text is split at its first colon. Without a colon the whole text is used, and
        // otherwise only the part after the colon is used, trimmed either way, so "Account: 12"
        // gives "12".
        val acctNumber = accountNumber.split(":", limit = 2)
        val subscriptionNum = subscriptionNumber.split(":", limit = 2)

        return DuConfirmVasUnsubscription(
            name = if (acctNumber.size < 2) accountNumber.trim() else acctNumber[1].trim(),
            mobileNumber = if (subscriptionNum.size < 2) subscriptionNumber.trim() else subscriptionNum[1].trim()
        )
    }
}
