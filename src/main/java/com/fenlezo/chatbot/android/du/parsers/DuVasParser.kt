/*
 * Turns a bot message into a list of DuVAS entries by pairing each attachment card with a button
 * id. The public parse takes the data of the first button in each button row, reads every
 * attachment's content body, and passes each body to the private parse. It then assigns the ids by
 * position, so the number of cards and ids must match or parsing fails.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.DuVAS
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuVasParser : Parser<List<DuVAS>> {
    override fun parse(json: JsonObject): List<DuVAS> {
        // mapNotNull drops rows that have no buttons or whose first button has null data, so those
        // rows do not count toward the match below.
        val ids = DuButtonsParser().parse(json).mapNotNull { it.firstOrNull()?.data }
        val attachments = json.asMap()["attachments"] as JsonArray?
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        val vasArray = attachments.map {
            val content = it.asJsonObject.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find content")
            val body = content.asJsonObject.asMap()["body"]
            parse(body as JsonArray)
        }
        // Ids are paired with cards by index, so unequal counts would leave cards with the wrong
        // id or index past the end of ids.
        if (vasArray.count() != ids.count())
            throw BlackstoneParsingError.parsingFailed(json, "VAS count ${vasArray.count()} isn't equal to ids count${ids.count()}")

        for(i in 0 until vasArray.count())
            vasArray[i].id = ids[i]

        return vasArray
    }

    /**
     * Element 0 gives the package text and the card id, and element 1 gives the plan text. Each
     * value keeps only the text after its first colon, trimmed, so "Card: 123" gives "123" and
     * "Gold" stays "Gold". The id starts empty and the public parse fills it in.
     */
    private fun parse(bodies: JsonArray): DuVAS {
        val aPackage = DuTextParser().parse(bodies.asList()[0].asJsonObject)
        val plan =  DuTextParser().parse(bodies.asList()[1].asJsonObject)
        val cardNo = bodies.asList()[0].asJsonObject.asMap()["id"]!!.asString
        val cardNoSplits  = cardNo.split(":", limit = 2)
        val packageSplits = aPackage.split(":", limit = 2)
        val planSplits = plan.split(":", limit = 2)
        val cardNumber =if (cardNoSplits.size < 2) cardNo.trim() else cardNoSplits[1].trim()
        val packageValue = if (packageSplits.size < 2) aPackage.trim() else packageSplits[1].trim()
        val planValue = if (planSplits.size < 2) plan.trim() else planSplits[1].trim()
        return DuVAS(packageValue, planValue, cardNumber, "")
    }
}
