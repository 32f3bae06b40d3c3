/*
 * Turns a bot reply's attachments into one DuChatBotContract per attachment card. Each card's
 * content holds a body array and an actions array. The first two body blocks become the main
 * Contract pair, and each later block becomes a Contract with an empty second part. The string at
 * actions[0].data.data is the payment date. Any missing attachments, content or actions, fewer
 * than two body blocks, or an empty actions array raises BlackstoneParsingError carrying the whole
 * reply.
 */
package com.fenlezo.chatbot.android.du.parsers

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError
import com.fenlezo.chatbot.android.bot.Parser
import com.fenlezo.chatbot.android.du.model.ContractType
import com.fenlezo.chatbot.android.du.model.DuChatBotContract
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DuContractsParser : Parser<List<DuChatBotContract>> {
    override fun parse(json: JsonObject): List<DuChatBotContract> {
        val result = arrayListOf<DuChatBotContract>()
        val attachments = (json.asMap()["attachments"] as JsonArray?)
            ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find attachments")
        attachments.asList().forEach {
            val body =
                it.asJsonObject.asMap()["content"] ?: throw BlackstoneParsingError.parsingFailed(
                    json,
                    "Unable to find content"
                )
            val bodies = (body.asJsonObject.asMap()["body"]) as JsonArray
            // Blocks 0 and 1 are read unconditionally below, so this check has to come before that
            // indexing.
            if (bodies.asList().size < 2) {
                throw BlackstoneParsingError.parsingFailed(json, "Unable to find bodies")
            }
            val action = (body.asJsonObject.asMap()["actions"] as? JsonArray)
                ?: throw BlackstoneParsingError.parsingFailed(json, "Unable to find actions")
            if (action.asList().size == 0) {
                throw BlackstoneParsingError.parsingFailed(
                    json,
                    "Actions array is empty, expected at least one element"
                )
            }
            val contractDate = action.asList()[0]
            val contractDateData = contractDate.asJsonObject.asMap()["data"]
            // The date sits two levels down, under data inside the action's data, and is read as a
            // string.
            val datePayment = contractDateData!!.asJsonObject.asMap()["data"]!!.asString
            val id = bodies.asList()[0].asJsonObject.asMap()["id"]!!.asString
            // The type is Mobile for any id containing "mobile" in any case, such as "MobilePlan",
            // and Fixed for every other id.
            val isMobile = id.contains("mobile", ignoreCase = true)
            val firstPayment = DuTextParser().parse(bodies.asList()[0].asJsonObject)
            val secondPayment = DuTextParser().parse(bodies.asList()[1].asJsonObject)
            // These are the blocks from index 2 onward, so a card with exactly two blocks yields
            // an empty list here.
            val otherPayments =
                bodies.asList().drop(2).map {
                    DuChatBotContract.Contract(
                        DuTextParser().parse(it.asJsonObject), ""
                    )
                }
            val contracts =
                DuChatBotContract.Contract(firstPayment, secondPayment)
            val type = (if (isMobile) ContractType.Mobile else ContractType.Fixed).type
            result.add(DuChatBotContract(datePayment, contracts, otherPayments, type))
        }
        return result
    }
}
